/*
 * Shows a grid of picked images that ends in an add tile (ITEM_ADD), which opens the photo picker
 * when tapped. Each picked photo is inserted before the tile. The tile is dropped once the grid
 * reaches maxImages and comes back when an image is deleted. Callers read the results through
 * getUnploadImages and getUploadImages. Both split images using isUploadSuccess, which checks for
 * the URL_FILE_PRE prefix. interceptCallback can block taps, and onSelectEndInvoke runs when the
 * picker finishes.
 */
package com.evralin.evralin.common.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.utils.PhotoPickerUtils
import com.evralin.lib.base.view.BaseActivity
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.lib.net.config.URL_FILE_PRE
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterEditImageBinding

class EditImageAdapter @JvmOverloads constructor(var maxImages: Int = 10) : BaseSkeletonAdapter<EditImageBean, BaseDataBindingHolder<AdapterEditImageBinding>>(R.layout.adapter_edit_image) {

    /**
     * Single tile instance per adapter; contains, indexOf and remove all look it up against this
     * object.
     */
    @JvmField
    val ITEM_ADD = EditImageBean(isAdd = true)

    var interceptCallback: (() -> Boolean)? = null

    var onSelectEndInvoke: (() -> Unit)? = null

    @JvmName("setOnSelectEndInvokeFun")
    fun setOnSelectEndInvoke(invoke: () -> Unit) { onSelectEndInvoke = invoke }

    init {
        // An empty grid still holds one row, the add tile.
        addData(ITEM_ADD)
    }

    /**
     * 返回是否包含图片
     */
    fun hasContainData(): Boolean {
        // Examples: [ITEM_ADD] gives false, [img, ITEM_ADD] gives true, and a full grid with the
        // tile removed gives true.
        return (data.contains(ITEM_ADD) && data.size > 1) || (!data.contains(ITEM_ADD) && data.size >= 1)
    }

    /**
     * 返回未上传成功的图片
     */
    fun getUnploadImages(): ArrayList<EditImageBean> {
        // Non-tile items whose imagePath and uploadImagePath both lack URL_FILE_PRE.
        return data.filter { !it.isAdd && !isUploadSuccess(it) } as ArrayList<EditImageBean>
    }

    /**
     * 返回已上传图片的路径（去掉文件前缀和签名参数）
     */
    fun getUploadImages(): ArrayList<String> {
        // uploadImagePath wins over imagePath. For example,
        // ".../re-file/a/b.jpg?X-Amz-Algorithm=..." becomes "a/b.jpg". If "re-file/" is absent,
        // index [1] throws, runCatching yields null, and the full path is returned.
        return data.filter { !it.isAdd && isUploadSuccess(it) }.map {
            LogUtils.e("getUploadImages", it.uploadImagePath ?: it.imagePath)
            runCatching {
                (it.uploadImagePath ?: it.imagePath)!!.split("re-file/")[1].split("?X-Amz-Algorithm")[0]
            }.getOrNull() ?: it.uploadImagePath ?: it.imagePath!!
        } as ArrayList<String>
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterEditImageBinding>, item: EditImageBean) {
        holder.dataBinding?.let {
            // Reset first because holders are reused; a recycled row must not keep a visible
            // delete icon.
            it.ivDelete.visibility = View.GONE
            if (item.isCanDelete) {
                it.ivDelete.visibility = View.VISIBLE
            }
            if (item.isAdd) {
                it.ivDelete.visibility = View.GONE
                it.ivIcon.setImageResource(R.mipmap.icon_edit_image_add)
            } else {
                ImageLoader.loadImage(url = item.imagePath, imageView = it.ivIcon)
            }
            it.ivDelete.setOnClickListener {
                // Re-adds the tile at the end before removing, so a grid that was full and
                // tile-less regains its add slot.
                if (!data.contains(ITEM_ADD)) {
                    addData(ITEM_ADD)
                }
                remove(item)
            }
            it.root.setOnClickListener {
                // A true result swallows the tap, so neither the picker nor anything else runs.
                if (interceptCallback?.invoke() == true){
                    return@setOnClickListener
                }
                if (item.isAdd) {
                    runCatching {
                        // The tile is counted in data.size, so +1 offsets it. For example, with
                        // maxImages 10 and 3 images plus the tile, 7 more may be picked.
                        PhotoPickerUtils.selectPhoto(
                                context as BaseActivity,
                                maxImages - data.size + 1,
                                {},
                                { onSelectEndInvoke?.invoke() }
                        ) {
                            // Tile at index maxImages-1 means this photo fills the grid. With max
                            // 10, the tile at 9 is removed and the image lands at index 9.
                            if (data.indexOf(ITEM_ADD) == maxImages - 1) {
                                remove(ITEM_ADD)
                            }
                            //判断有没有添加项
                            val addIndex = if (data.contains(ITEM_ADD))  data.size - 1 else data.size
                            addData(addIndex, EditImageBean(it))
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * 判断是否上传成功
         */
        fun isUploadSuccess(item: EditImageBean?): Boolean {
            // Either path carrying the prefix counts as uploaded; a null item gives false.
            return item?.imagePath?.startsWith(URL_FILE_PRE) == true || item?.uploadImagePath?.startsWith(URL_FILE_PRE) == true
        }

    }
}
