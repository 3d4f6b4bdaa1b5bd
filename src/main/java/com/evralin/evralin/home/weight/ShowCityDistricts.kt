/*
 * Passes the city's districts to showAddressData. A null district list throws through the !!
 * operator.
 */
package com.evralin.evralin.home.weight

import com.evralin.lib.base.entity.MapCityAllBean

internal fun HomeSelectView.showCityDistricts(city: MapCityAllBean) {
    showAddressData(city.district!!)
}
