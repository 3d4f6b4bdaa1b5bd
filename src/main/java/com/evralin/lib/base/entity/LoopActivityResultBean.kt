package com.evralin.lib.base.entity

import java.io.Serializable

/**
 * Defaults mean the next screen is not a return, with no route or data.
 */
data class LoopActivityResultBean(
    //true 代表是下一个界面为返回 false 不是返回
    var isResult: Boolean = false,
    //下一个界面的地址
    var routeUrl: String? = null,
    //剩余的数据，全部以字符串的方式做处理
    var dataContent: String? = null
): Serializable
