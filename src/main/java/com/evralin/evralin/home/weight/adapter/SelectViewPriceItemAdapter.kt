/*
 * Lists price choices as single-choice rows, showing the selected price in the theme color and the
 * others in black. A tap selects that price, reports it, and rebinds the list so the colors follow
 * the new selection.
 */
package com.evralin.evralin.home.weight.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectViewAreaItemBinding
import com.evralin.evralin.home.weight.entitiy.HomeSelectPriceItemBean

class SelectViewPriceItemAdapter(var onClick: (HomeSelectPriceItemBean) -> Unit) :
    BaseSkeletonAdapter<HomeSelectPriceItemBean, BaseDataBindingHolder<AdapterSelectViewAreaItemBinding>>(
        R.layout.adapter_select_view_area_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectViewAreaItemBinding>,
        item: HomeSelectPriceItemBean
    ) {
        holder.dataBinding?.apply {
            if (item.isSelect) {
                tvTitle.setTextColor(context.getColor(R.color.theme_color))
            } else {
                tvTitle.setTextColor(context.getColor(R.color.text_color_black1))
            }
            // Uses the area item layout, and the text shown is the price string.
            tvTitle.text = item.price
            root.setOnClickListener {
                // Every item is cleared before the tapped one is marked, which keeps a single
                // selection.
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                onClick.invoke(item)
                // The tapped row's color is not set directly here. It changes only when this
                // rebind runs convert again with isSelect true.
                notifyDataSetChanged()
            }
        }
    }
}
