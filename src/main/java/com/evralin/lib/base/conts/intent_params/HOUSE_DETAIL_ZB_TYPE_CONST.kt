package com.evralin.lib.base.conts.intent_params

/**
 * The codes run from 1 to 4. Zero or any other Int matches none of these types.
 */
object HOUSE_DETAIL_ZB_TYPE_CONST {
    /**
     * 学校
     * 医院
     * 地铁
     * 小区（休闲娱乐）
     */

    /**
     *  学校
     */
    const val TYPE_EDU = 1

    /**
     *  医院
     */
    const val TYPE_HOSPITAL = 2

    /**
     *  地铁(交通)
     */
    const val TYPE_TRAFFIC = 3

    /**
     *  休闲娱乐
     */
    const val TYPE_RECREATION = 4
}
