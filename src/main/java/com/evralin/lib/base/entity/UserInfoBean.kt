package com.evralin.lib.base.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户实体类
 */
data class UserInfoBean(
    @SerializedName("phone") var mobileNo: String? = null
): Serializable
