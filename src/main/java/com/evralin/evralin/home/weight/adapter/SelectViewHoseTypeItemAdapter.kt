/*
 * Lists house types as single-choice rows. The selected row gets the theme text color and the
 * selected view state, and the others are black. Unlike the other selection adapters, a tap
 * refreshes only the rows that were selected and updates the tapped row's views directly.
 */
package com.evralin.evralin.home.weight.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectViewPriceItemBinding
import com.evralin.evralin.home.weight.entitiy.HomeSelectHouseTypeItemBean

class SelectViewHoseTypeItemAdapter(var onClick: (HomeSelectHouseTypeItemBean) -> Unit) :
    BaseSkeletonAdapter<HomeSelectHouseTypeItemBean, BaseDataBindingHolder<AdapterSelectViewPriceItemBinding>>(
        R.layout.adapter_select_view_price_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectViewPriceItemBinding>,
        item: HomeSelectHouseTypeItemBean
    ) {
        holder.dataBinding?.apply {
            if (item.isSelect) {
                tvTitle.setTextColor(context.getColor(R.color.theme_color))
            } else {
                tvTitle.setTextColor(context.getColor(R.color.text_color_black1))
            }
            // The selected view state lets any state-based styling in the price item layout follow
            // the item's selection.
            tvTitle.isSelected = item.isSelect
            tvTitle.text = item.title
            root.setOnClickListener {
                data.forEach {
                    // Only rows that were selected are unselected and redrawn, so a list with one
                    // prior selection triggers one notifyItemChanged. For example, if item 2 was
                    // selected and item 5 is tapped, only position 2 is refreshed.
                    if (it.isSelect) {
                        it.isSelect = false
                        // indexOf finds the position by equality, so with equal items the first
                        // match is the one refreshed.
                        notifyItemChanged(data.indexOf(it))
                    }
                }
                // The tapped row is not rebound through the adapter; its color and selected state
                // are set on the bound views here.
                tvTitle.setTextColor(context.getColor(R.color.theme_color))
                item.isSelect = true
                tvTitle.isSelected = item.isSelect
                onClick.invoke(item)
            }
        }
    }
}
