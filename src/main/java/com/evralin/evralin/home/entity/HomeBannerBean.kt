/*
 * Describes one home banner entry; isLoad, defaulting to false, is its only mutable field.
 */
package com.evralin.evralin.home.entity

import java.io.Serializable

data class HomeBannerBean(
    val activityId: String,
    val activityStatus: String,
    val activityType: String,
    val clickVal: String ,
    val homeType: String,
    val homeVal: String,
    val sortNum: Int,
    var isLoad :Boolean = false
):Serializable
