/*
 * Describes one image slot for editing; isAdd marks an add-image entry rather than a shown image.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class EditImageBean(
    //用来展示的图片路径
    var imagePath: String = "",
    //是否为添加图片类型
    var isAdd: Boolean = false,
    //是否能删除
    var isCanDelete: Boolean = true,
    //上传到服务器返回的地址
    var uploadImagePath: String? = null
) : Serializable
