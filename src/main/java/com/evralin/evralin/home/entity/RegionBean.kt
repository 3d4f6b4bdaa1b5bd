package com.evralin.evralin.home.entity

import com.evralin.lib.base.manager.AppInfoManager
import java.io.Serializable

/**
 * description: 城区区划bean
 */
data class RegionBean(
    var cityCode: String? = AppInfoManager.currentAddress.cityCode,
    var cityName: String? = AppInfoManager.currentAddress.cityName,
    var districtCode: String? = null,
    var districtName: String? = null,
    var streetCode: String? = null,
    var streetName: String? = null
) : Serializable
