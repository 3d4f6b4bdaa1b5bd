package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * desc: 布局
 */
data class LayoutBean(
    var area: AreaBean? = null,
    var bathRoomCount: String? = null,
    var hallCount: String? = null,
    var roomCount: String? = null
) : Serializable
