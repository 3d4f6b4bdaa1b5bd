package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * desc: 浏览记录与收藏数量
 */
data class HouseHistoryBean(var historyCount: Int = 0, var collectionCount: Int = 0) : Serializable
