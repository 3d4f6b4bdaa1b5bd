/*
 * Turns a tapped preset price row into the view's price filter and commits it. The tab label shows
 * the preset, while the custom min and max fields are cleared.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.entity.PriceBean
import com.evralin.evralin.home.weight.entitiy.HomeSelectPriceItemBean

internal class HomeSelectViewPriceClick(private val view: HomeSelectView) : (HomeSelectPriceItemBean) -> Unit {
    override fun invoke(item: HomeSelectPriceItemBean) {
        // The 不限 option resets the price filter and commits straight away, returning before any of
        // the selection-state updates below.
        if (item.price == "不限") {
            view.resetPrice()
            view.onCommit?.invoke()
            return
        } else {
            view.hideAnimation()
            view.binding.tvPrice.setText(item.price)
            view.params.price = PriceBean().apply {
                // A label without a dash sets min and then throws on it[1]; runCatching absorbs
                // that, so max keeps PriceBean's default.
                kotlin.runCatching {
                    if (item.price == "150万以下") {
                        min = "0"
                        max = "150"
                    } else if (item.price == "550万以上") {
                        min = "550"
                    } else {
                        // For example, "200-300万" loses 万 to give "200-300", which splits into min
                        // "200" and max "300".
                        item.price.replace("万", "").split("-").also {
                            min = it[0]
                            max = it[1]
                        }
                    }
                }
            }
        }
        // Marks the price tab as chosen and empties both custom price inputs, so only the preset
        // applies.
        view.binding.flPrice.isSelected = true
        view.mPriceIsselect = true
        view.mPriceItemBinding.edMinPrice.setText("")
        view.mPriceItemBinding.edMaxPrice.setText("")
        view.mIsSHow = false
        view.onCommit?.invoke()
    }
}
