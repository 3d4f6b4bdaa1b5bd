/*
 * Receives taps on that single price-item entry and takes no action with them.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.entitiy.HomeSelectAreaItemBean

internal object HomeSelectViewPriceItemClick : (HomeSelectAreaItemBean) -> Unit {
    override fun invoke(item: HomeSelectAreaItemBean) {
    }
}
