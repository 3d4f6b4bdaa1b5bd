package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * desc: 楼盘bean
 */
data class HouseEstateBean(
    var estateName: String = "",
    var estateStreet: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Serializable
