/*
 * Shows an image editing grid for one upload category and returns the uploaded image paths to the
 * caller. The category from the intent sets the title, the tip text and how many images may be
 * picked. The category must be set before the adapter is first used, because the adapter reads
 * that count when it is created. Images passed in are shown through a static cache that maps
 * server paths back to local files. On confirm, the view model uploads the images, and its success
 * event sends the server paths back as the result.
 */
package com.evralin.evralin.common

import android.view.View
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.entity.UploadImagesResultBean
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.common.viewmodel.UploadImageVM
import com.evralin.evralin.databinding.ActivityUploadImageBinding

class UploadImageActivity : BaseMvvmViewBindingActivity<ActivityUploadImageBinding, UploadImageVM>() {

    val mImageType: String? by lazy {
        intentData?.getString("intent_upload_images_type", null)
    }

    /**
     * Server-side paths of images already chosen. Each one is looked up in the cache below before
     * it is shown.
     */
    val mImages: ArrayList<String>? by lazy {
        intentData?.getSerializable("intent_upload_images") as? ArrayList<String>
    }

    /**
     * Built lazily with whatever selectCount holds at first access. In initView that access
     * happens at the rvContain.adapter assignment, after the category branch has set the count, so
     * changing selectCount later has no effect on the adapter.
     */
    private val mAdapter: EditImageAdapter by lazy {
        EditImageAdapter(selectCount)
    }

    private var selectCount = 1

    //cache 服务端修改图片地址 --> 本地图片地址
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlives each activity.
         * Without it, reopening the screen would show server paths instead of the local files.
         */
        private val hashMapUpdateImageCache = HashMap<String, String>()
    }

    override fun onBindLayout(): Int = R.layout.activity_upload_image

    override fun enableToolbar(): Boolean = true

    override fun ActivityUploadImageBinding.onClear() {

    }

    override fun initData() {

    }

    override fun initViewObservable() {
        observe(mViewModel.mUpdateImageLD) { success ->
            if (success) {
                // Keeps real (non-add) items that the view model reports as uploaded. Each one
                // becomes its server path, or its local path when it has none. For example,
                // imagePath /sdcard/a.jpg with uploadImagePath u/a.jpg caches u/a.jpg to
                // /sdcard/a.jpg and yields u/a.jpg.
                mAdapter.data.filter { !it.isAdd && mViewModel.isUploadSuccess(it) }.map {
                    if (it.uploadImagePath != null) {
                        //服务端地址 --> 真实地址
                        hashMapUpdateImageCache[it.uploadImagePath!!] = it.imagePath
                    }
                    it.uploadImagePath ?: it.imagePath
                }.let {
                    setResultJson("/main/update_image",UploadImagesResultBean(mImageType, ArrayList(it)))
                    finish()
                }
            }
        }
    }

    override fun initView() {
        binding?.run {
            setTitleWhiteBg()
            setTitle("上传照片")
            // A null or unknown category keeps the generic title and a selectCount of 1.
            mImageType?.let {
                when (it) {
                    "property_deed" -> {
                        setTitle("上传房产证")
                        tvTip.text = buildString { append("请").append(title).append("照片") }
                        tvMore.visibility = View.GONE
                        selectCount = 1
                    }
                    "purchase_tax_invoice" -> {
                        setTitle("上传购房契税发票")
                        tvTip.text = buildString { append("请").append(title).append("照片") }
                        tvMore.visibility = View.VISIBLE
                        tvMore.visibility = View.GONE
                        selectCount = 1
                    }
                    "floor_plan" -> {
                        setTitle("上传户型图")
                        tvTip.text = buildString { append("请").append(title).append("照片") }
                        tvMore.visibility = View.VISIBLE
                        selectCount = 3
                        tvMore.text = buildString { append("（最多").append(selectCount).append("张）") }
                    }
                    "room_photo" -> {
                        setTitle("上传各室厅卫区域实拍图")
                        tvTip.text = buildString { append("请").append(title) }
                        tvMore.visibility = View.VISIBLE
                        selectCount = 6
                        tvMore.text = buildString { append("（最多").append(selectCount).append("张）") }
                    }
                }
            }

            rvContain.adapter = mAdapter
            // Inserted at index 0, so these images go ahead of anything the adapter already holds.
            // A cache hit shows the local file but keeps the server path as uploadImagePath. A
            // miss shows the path as given.
            mImages?.let { images ->
                mAdapter.data.addAll(
                    0,
                    images.map {
                        //从服务端地址获取本地地址
                        val localImagePath = hashMapUpdateImageCache[it]
                        if (localImagePath != null) {
                            EditImageBean(localImagePath, uploadImagePath = it)
                        } else {
                            EditImageBean(it)
                        }
                    }
                )
            }

            tvComfirm.setOnClickListener {
                // Add tiles are excluded. With no category in the intent, tapping confirm does
                // nothing.
                mAdapter.data.filter { !it.isAdd }.let {
                    mImageType?.let { type ->
                        mViewModel.uploadImage(it, type)
                    }
                }
            }
        }
    }
}
