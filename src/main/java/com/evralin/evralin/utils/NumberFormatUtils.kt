/*
 * Turns a price into display text with the fewest decimals that still equal it. For example, 12.0
 * gives "12", 12.5 gives "12.5" and 12.34 gives "12.34". handlePrice2Int rounds to a whole number,
 * rounding up when the first decimal is 5 or more.
 */
package com.evralin.evralin.utils

import com.blankj.utilcode.util.NumberUtils

object NumberFormatUtils {

    fun handlePrice(price: Double): String {
        // toInt drops the fraction, so the comparison is true only for whole values.
        if (price.toInt().toDouble() == price) {
            return price.toInt().toString()
        }
        if (handlePricePointOne(price).toDouble() == price) {
            return handlePricePointOne(price)
        }
        return NumberUtils.format(price, 2).toString()
    }

    fun handlePricePointOne(price: Double): String {
        if (price.toInt().toDouble() == price) {
            return price.toInt().toString()
        }
        return NumberUtils.format(price, 1).toString()
    }

    fun handlePrice2Int(price: Double): String {
        val split = NumberUtils.format(price, 1, false).split(".")
        val integerPart = split[0].toInt()
        // For example, 3.5 formats as "3.5" and becomes "4", while 3.4 becomes "3".
        if (split[1].toInt() > 4) {
            return (integerPart + 1).toString()
        }
        return integerPart.toString()
    }
}
