/*
 * Lists address entries as single-choice rows, coloring the selected one with the theme color and
 * the others black. Tapping an entry clears the selection from all items, selects that one,
 * reports it, and rebinds the whole list.
 */
package com.evralin.evralin.home.weight.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectViewAreaItemBinding
import com.evralin.evralin.home.weight.entitiy.HomeSelectAreaItemBean

class SelectViewAreaItemAdapter(var onClick: (HomeSelectAreaItemBean) -> Unit) :
    BaseSkeletonAdapter<HomeSelectAreaItemBean, BaseDataBindingHolder<AdapterSelectViewAreaItemBinding>>(
        R.layout.adapter_select_view_area_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectViewAreaItemBinding>,
        item: HomeSelectAreaItemBean
    ) {
        holder.dataBinding?.apply {
            if (item.isSelect) {
                tvTitle.setTextColor(context.getColor(R.color.theme_color))
            } else {
                tvTitle.setTextColor(context.getColor(R.color.text_color_black1))
            }
            // The row text is the item's address.
            tvTitle.text = item.address
            root.setOnClickListener {
                // The loop resets all items, not only the visible ones, so a selection held by an
                // off-screen row is cleared too.
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                tvTitle.setTextColor(context.getColor(R.color.theme_color))
                onClick.invoke(item)
                // A full rebind is needed because the previously selected row may be any position
                // in the list.
                notifyDataSetChanged()
            }
        }
    }
}
