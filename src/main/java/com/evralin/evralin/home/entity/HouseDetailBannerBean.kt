/*
 * Holds one optional image address for a house detail banner.
 */
package com.evralin.evralin.home.entity

data class HouseDetailBannerBean (
    var imageRrl: String? = null,
)
