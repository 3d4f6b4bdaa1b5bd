/*
 * Shows a complaint or suggestion form made of three option lists, an image picker and text
 * fields, then sends it through SuggestVm. Each adapter is created lazily on first access, which
 * happens when initView attaches it to its list. Image uploads start as soon as a selection
 * finishes. The commit handler checks the text fields, builds one parameter map from the adapters'
 * selections and fields, and passes it to commitSuggest. The screen closes only when
 * mCommitStatusLD emits true.
 */
package com.evralin.evralin.common

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.common.adapter.SuggestSelectAdapter
import com.evralin.evralin.common.entity.SuggestSelectBean
import com.evralin.evralin.common.viewmodel.SuggestVm
import com.evralin.evralin.databinding.ActivitySuggestBinding

class SuggestActivity : BaseMvvmViewBindingActivity<ActivitySuggestBinding, SuggestVm>() {


    override fun initViewObservable() {
        // A false result leaves the screen open with the user's input intact, so the form can be
        // sent again.
        observe(this, mViewModel.mCommitStatusLD) {
            if (it) finish()
        }
    }

    override fun ActivitySuggestBinding.onClear() {
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_suggest
    }

    private val mImageAdapter: EditImageAdapter by lazy {
        EditImageAdapter(4).apply {
            // Uploads begin right after images are picked, tagged "complaint". The commit later
            // reads the adapter's getUploadImages() result, so keys are only sent for uploads the
            // adapter already holds when the user taps submit.
            setOnSelectEndInvoke {
                mViewModel.uploadImage(
                    this.getUnploadImages(),
                    "complaint"
                )
            }
        }
    }

    private val typeSelectAdapter: SuggestSelectAdapter by lazy {
        // The first option is passed true so it starts selected. This gives getSelect() a value at
        // commit even if the user never taps.
        SuggestSelectAdapter {}.apply {
            data.add(
                SuggestSelectBean(
                    "我要投诉",
                    true
                )
            )
            data.add(
                SuggestSelectBean(
                    "我要建议"
                )
            )
        }
    }


    private val categorySelectAdapter: SuggestSelectAdapter by lazy {
        // Unlike the other two lists, this adapter is built with false as its first argument. Only
        // "房源信息" starts selected.
        SuggestSelectAdapter(false, {}).apply {
            data.add(
                SuggestSelectBean(
                    "房源信息",
                    true
                )
            )
            data.add(
                SuggestSelectBean(
                    "区域经理"
                )
            )
            data.add(
                SuggestSelectBean(
                    "客户端相关"
                )
            )
            data.add(
                SuggestSelectBean(
                    "其他"
                )
            )
        }
    }

    private val homebuyerSelectAdapter: SuggestSelectAdapter by lazy {
        // The first option starts selected, so reIsHomebuyer defaults to true.
        SuggestSelectAdapter {}.apply {
            data.add(
                SuggestSelectBean(
                    "是的，我是购房者",
                    true
                )
            )
            data.add(
                SuggestSelectBean(
                    "不，我是卖家"
                )
            )
        }
    }

    override fun initView() {
        binding?.apply {
            ivBack.setOnClickListener { finish() }
            // Sizes the spacer view to the status bar height so the content below starts under it.
            viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            setTitleWhiteBg(resources.getColor(R.color.bg_default_color))
            setTitle("投诉建议")

            rvContainType.adapter = typeSelectAdapter
            rvContainContent.adapter = categorySelectAdapter
            rvContainSingle.adapter = homebuyerSelectAdapter
            rvImages.adapter = mImageAdapter

                // The checks run in order, and the first one that fails shows a toast and stops
                // the submit. Only the phone's character count is compared. For example, a
                // 10-character number passes the empty check but fails the 11-length check.
                tvCommit.setOnClickListener {
                    if (edSuggest.text.isNullOrEmpty()) {
                        ToastUtils.showShort("请简单描述您的投诉/建议!")
                        return@setOnClickListener
                    }
                    if (edContract.text.toString().isEmpty()) {
                        ToastUtils.showShort("请输入您的姓名！")
                        return@setOnClickListener
                    }
                    if (edContractPhone.text.toString().isEmpty()) {
                        ToastUtils.showShort("请输入您的手机号！")
                        return@setOnClickListener
                    }
                    if (edContractPhone.text.toString().length != 11) {
                        ToastUtils.showShort("请输入有效的联系方式！")
                        return@setOnClickListener
                    }

                    mViewModel.commitSuggest(
                        createParams().apply {
                            // Drops the "我要" prefix, so "我要投诉" is sent as "投诉".
                            put(
                                "reType", typeSelectAdapter.getSelect().text.replace(
                                    "我要", ""
                                )
                            )
                            // Sends the text of every selected category as a list. With the
                            // default state this is ["房源信息"].
                            put("reCategory",categorySelectAdapter.data.filter {it.isSelect }
                                .map { it.text })
                            // True only while the first option of homebuyerSelectAdapter is
                            // selected; any other choice sends false.
                            put("reIsHomebuyer", homebuyerSelectAdapter.data[0].isSelect)
                            put("reDescription", edSuggest.text)
                            // Keys come from the image adapter's current upload state, and may be
                            // empty if no images were picked.
                            put("reImageFileKeys", mImageAdapter.getUploadImages())
                            put("reContactName", edContract.text.toString())
                            put("reContactPhone", edContractPhone.text.toString())
                            put("reSource", "Android")
                    }
                )
            }
        }

    }

    override fun initData() {

    }

    /**
     * With the toolbar off, the page relies on its own ivBack button and title set in initView.
     */
    override fun enableToolbar(): Boolean {
        return false
    }

    override fun isNeedActivityAnim(): Boolean {
        return false
    }
}
