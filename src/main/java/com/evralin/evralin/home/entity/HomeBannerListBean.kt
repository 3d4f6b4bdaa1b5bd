/*
 * Wraps a nullable list of home banner entries, null by default.
 */
package com.evralin.evralin.home.entity

import java.io.Serializable
import java.util.ArrayList

data class HomeBannerListBean(
    var data: ArrayList<HomeBannerBean>?= null
) : Serializable
