package com.evralin.lib.common.utils

import java.math.BigDecimal

/**
 * Every overload rounds the number as it is written, so 2.675 becomes 2.68. Non-numeric strings
 * throw NumberFormatException.
 */
object NumberUtils {
    /**
     * 保持数字位数精度
     * @param number 需要处理的数字
     * @param precision 需要保留精度
     */
    fun keepPrecision(number: String, precision: Int): String =
        BigDecimal(number).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString()

    /**
     * 保持数字位数精度
     * @param number 需要处理的数字
     * @param precision 需要保留精度
     */
    fun keepPrecision(number: Number, precision: Int): String =
        keepPrecision(number.toString(), precision)

    /**
     * 保持数字位数精度
     * @param number 需要处理的数字
     * @param precision 需要保留精度
     */
    fun keepPrecision(number: Double, precision: Int): Double =
        BigDecimal.valueOf(number).setScale(
            precision,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()

    /**
     * 保持数字位数精度
     * @param number 需要处理的数字
     * @param precision 需要保留精度
     */
    fun keepPrecision(number: Float, precision: Int): Float =
        BigDecimal(number.toString()).setScale(
            precision,
            BigDecimal.ROUND_HALF_UP
        ).toFloat()
}
