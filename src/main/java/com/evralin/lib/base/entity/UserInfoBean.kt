package com.evralin.lib.base.entity

import java.io.Serializable

/**
 * 用户实体类
 */
data class UserInfoBean(
    var phone: String? = null
): Serializable
