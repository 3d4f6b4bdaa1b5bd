package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * desc: 我的页面记录项
 */
data class MineRecordBean(val id: Int, val itemName: String, val resId: Int) : Serializable
