package com.evralin.lib.common.widget

/**
 * Colours are resolved colour ints; bgColorName is kept as given.
 */
class TabBarBean(
    val textColor: Int,
    val selectTextColor: Int,
    val bgColor: Int,
    val bgColorName: String,
    val list: MutableList<ItemBean?>
) {
    /**
     * unselectIconUrl and selectIconUrl are not shown; the icons come from the resource ids.
     */
    class ItemBean(
        val id: String,
        val isShowRed: Boolean,
        val title: String,
        val unselectIconUrl: String?,
        val selectIconUrl: String?,
        val unselectIcon: Int,
        val selectIcon: Int
    )
}
