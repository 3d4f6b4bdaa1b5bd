/*
 * Edits the environment part of the shared SellHouseData. initView copies four yes/no flags and
 * their remarks into checkboxes and text fields, and lists saved photo keys as file URLs. The
 * commit button writes the state back, stores the adapter's upload keys, passes the data to
 * setResultJson and closes the screen. Photos picked in the adapter go to the view model as soon
 * as selection ends.
 */
package com.evralin.evralin.home.ui

import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.config.URL_BASE
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.databinding.ActivityEnvironmnentInfluenceBinding
import com.evralin.evralin.home.SellHouseData
import com.evralin.evralin.home.viewmodel.EnvironmentalnfluenceVM

/**
 * 环境影响因素：填写 SellHouseData.data 的四组影响因素和环境照片，提交后返回卖房第二步
 */
class EnvironmentalInfluenceActivity :
    BaseMvvmViewBindingActivity<ActivityEnvironmnentInfluenceBinding, EnvironmentalnfluenceVM>() {

    /**
     * Created on first access in initView; whenever image selection ends, the images from
     * getUnploadImages() go to mViewModel.uploadImage under the "envs_proof" label.
     */
    private val mAdapter: EditImageAdapter by lazy {
        EditImageAdapter(4).apply {
            setOnSelectEndInvoke {
                mViewModel.uploadImage(this.getUnploadImages(), "envs_proof")
            }
        }
    }

    override fun onBindLayout(): Int = R.layout.activity_environmnent_influence

    override fun initView() {
        binding?.apply {
            setTitle("环境影响因素")
            rvImagesContian.adapter = mAdapter

            // A saved draft is shown again; its keys point at the uploaded files.
            SellHouseData.data.run {
                // Only the exact string "yes" checks a box; "no", null or any other value leaves
                // it unchecked.
                cbHasNoise.isChecked = hasNoiseSource == "yes"
                edHasNoise.setText(noiseSourceRemark)
                cbHasSmelly.isChecked = hasOdorSource == "yes"
                edHasSmelly.setText(odorSourceRemark)
                cbPollutionSource.isChecked = hasPollutionSource == "yes"
                edPollutionSource.setText(pollutionSourceRemark)
                cbElecSource.isChecked = hasWaveSource == "yes"
                edElecSource.setText(waveSourceRemark)
            }
            // A null key list skips this step. Otherwise each key becomes a URL under
            // $URL_BASE/re-file/, and the list is inserted at index 0, ahead of any items already
            // in the adapter.
            SellHouseData.envsFileKeys?.map { EditImageBean("$URL_BASE/re-file/$it") }?.let {
                mAdapter.data.addAll(0, it)
            }

            tvCommit.setOnClickListener {
                SellHouseData.data.run {
                    hasNoiseSource = if (cbHasNoise.isChecked) "yes" else "no"
                    // An unchecked box stores "no" and a null remark, so any text left in its
                    // field is dropped.
                    noiseSourceRemark = if (cbHasNoise.isChecked) edHasNoise.text else null
                    hasOdorSource = if (cbHasSmelly.isChecked) "yes" else "no"
                    odorSourceRemark = if (cbHasSmelly.isChecked) edHasSmelly.text else null
                    hasPollutionSource = if (cbPollutionSource.isChecked) "yes" else "no"
                    pollutionSourceRemark = if (cbPollutionSource.isChecked) edPollutionSource.text else null
                    hasWaveSource = if (cbElecSource.isChecked) "yes" else "no"
                    waveSourceRemark = if (cbElecSource.isChecked) edElecSource.text else null
                    isCommitEnvironInfluence = true
                }
                // Replaces the stored keys with the adapter's current upload list rather than
                // merging with the old ones.
                SellHouseData.envsFileKeys = mAdapter.getUploadImages()
                setResultJson("/main/environmental_influence", SellHouseData.data)
                finish()
            }
        }
    }

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    override fun ActivityEnvironmnentInfluenceBinding.onClear() {
    }
}
