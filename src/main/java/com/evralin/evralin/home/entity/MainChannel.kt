/*
 * Enumerates four main navigation channels, each pairing a numeric id with a display label.
 */
package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * @desc 主导航
 */
enum class MainChannel(val id: Int, val description: String) : Serializable {
    HOME(0, "首页"),
    WORKBENCH(1, "工作台"),
    MESSAGE(2, "消息"),
    ME(3, "我的")
}
