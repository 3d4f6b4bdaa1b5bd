/*
 * Receives taps on bathroom-count items and takes no action with them.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.entitiy.HomeSelectHouseTypeItemBean

internal object HomeSelectViewToiletClick : ((HomeSelectHouseTypeItemBean) -> Unit) {
    override fun invoke(item: HomeSelectHouseTypeItemBean) {
    }

}
