/*
 * Shows the home screen's shortcut menu. Each MenuItemBean supplies an icon resource and a title.
 * A tap opens a route chosen by matching that title against the companion constants. Those same
 * constants also fill mMenuList, so the display text and the routing stay tied together: changing
 * one string changes both.
 */
package com.evralin.evralin.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.utils.AStarter
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterFragMainHomeMenuBinding
import com.evralin.evralin.home.entity.MenuItemBean

class HomeFragmentMenuAdapter :
    BaseSkeletonAdapter<MenuItemBean, BaseDataBindingHolder<AdapterFragMainHomeMenuBinding>>(
        R.layout.adapter_frag_main_home_menu
    ) {

    /**
     * These are four fixed entries in display order. This class only builds the list, so whoever
     * shows the menu has to pass it in as the adapter's data.
     */
    val mMenuList = mutableListOf<MenuItemBean>().apply {
        add(MenuItemBean(R.mipmap.icon_buy_house_quickly, STRING_SELL_HOUSE_QUCIK))
        add(MenuItemBean(R.mipmap.icon_map_find_house, STRING_MAP_FIND_HOUSE))
        add(MenuItemBean(R.mipmap.icon_join_mine, STRING_SELL_JOIN_MINE))
        add(MenuItemBean(R.mipmap.icon_complaint_and_suggest, STRING_SELL_COMPLAINT_AMD_SUGGEST))
    }

    companion object {
        const val STRING_SELL_HOUSE_QUCIK = "快速卖房"
        const val STRING_MAP_FIND_HOUSE = "地图找房"
        const val STRING_SELL_JOIN_MINE = "加入星禾"
        const val STRING_SELL_COMPLAINT_AMD_SUGGEST = "投诉建议"
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterFragMainHomeMenuBinding>,
        item: MenuItemBean
    ) {
        holder.dataBinding?.run {
            tvTitle.text = item.title
            // item.id is used as a drawable resource id, such as R.mipmap.icon_map_find_house, not
            // as a record key.
            ivIcon.setImageResource(item.id)
            root.setOnClickListener {
                // Matching is on the exact title text. A title equal to none of the four constants
                // matches no branch, and since there is no else branch the tap does nothing.
                when (item.title) {
                    STRING_SELL_HOUSE_QUCIK -> {
                        AStarter.launch(context, "/main/sell_house_quick")
                    }

                    STRING_MAP_FIND_HOUSE -> {
                        AStarter.launch(context, "/main/map_find_house")
                    }

                    STRING_SELL_JOIN_MINE -> {
                        AStarter.launch(context, "/main/join_me")
                    }

                    STRING_SELL_COMPLAINT_AMD_SUGGEST -> {
                        AStarter.launch(context, "/main/suggest")
                    }

                }
            }
        }
    }
}
