package com.evralin.lib.base.entity

import java.io.Serializable

/**
 * All four fields are nullable with no defaults; every value must be passed.
 */
data class LoginEntityBean(
    /**token key*/
    var tokenName: String?,
    /**token value*/
    var tokenValue: String?,
    /** 手机号后缀*/
    var mobileNoSuffix: String?,
    /** 会话id*/
    var sessionId: String?):Serializable {
}
