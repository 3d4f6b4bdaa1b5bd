/*
 * Lists saved houses, showing the createDate label only on the first row of each run of equal
 * dates. Each row shows a title, price and room/area line. Rows use a swipe-to-reveal layout;
 * mPreSwipeLayout remembers the last touched row so touching another row closes the previously
 * opened one. Delete only hands the item to onDelete, and tapping the content opens the detail
 * page.
 */
package com.evralin.evralin.common.adapter

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterFollowCollectBinding
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.utils.NumberFormatUtils

class FollowCollectAdapter(var onDelete: (house: HouseEntityBean) -> Unit) : BaseSkeletonAdapter<HouseEntityBean, BaseDataBindingHolder<AdapterFollowCollectBinding>>(R.layout.adapter_follow_collect) {
    /**
     * Shared across all bound rows; it is only ever replaced by the swipe layout of the row most
     * recently touched.
     */
    private var mPreSwipeLayout: SwipeRevealLayout? = null
    override fun convert(holder: BaseDataBindingHolder<AdapterFollowCollectBinding>, item: HouseEntityBean) {
        holder.dataBinding?.apply {
            tvTime.visibility = View.VISIBLE
            // indexOf returns the first equal item. With dates A, A, B, only rows 0 and 2 show the
            // label.
            if (data.indexOf(item) > 0 && item.createDate == data[data.indexOf(item) - 1].createDate) {
                tvTime.visibility = View.GONE
            }
            tvTime.text = item.createDate
            ImageLoader.loadImage(url = item.coverImage?.url, imageView = ivIcon)
            // Only codes 0, 2 and 5 get a suffix; any other code leaves the title bare.
            val taxStatus = when (item.taxStatus) {
                0 -> {
                    " | 不满二"
                }
                2 -> {
                    " | 满二"
                }
                5 -> {
                    " | 满五"
                }
                else -> {
                    ""
                }
            }
            // A community name of "无" or null/empty falls back to street plus address.
            val title = if (item.communityName == "无" || item.communityName.isNullOrEmpty()) {
                item.streetName.orEmpty() + item.address.orEmpty()
            } else {
                item.communityName + item.address.orEmpty()
            }
            tvTitle.text = title + taxStatus
            tvPrice.text = ""
            runCatching {
                if (item.sellingPrice.isNotEmpty()) {
                    tvPrice.text = "¥${NumberFormatUtils.handlePrice2Int(item.sellingPrice.toDouble())}万"
                }
            }
            tvOldPrice.text = "${NumberUtils.format(item.unitPrice, 2)}万/m²"
            tvInfo.text = "${item.roomCount}室${item.hallCount}厅${item.bathRoomCount}卫 | ${NumberFormatUtils.handlePrice2Int(item.area)}m² |  ${item.districtName}"

            // Returns false in both branches, so the touch still reaches the row's own handling;
            // this only closes the prior row with animation.
            llContent.setOnTouchListener { v, event ->
                if (mPreSwipeLayout == swipeContian) {
                    return@setOnTouchListener false
                }
                if (swipeContian != mPreSwipeLayout) {
                    mPreSwipeLayout?.close(true)
                }
                mPreSwipeLayout = swipeContian
                return@setOnTouchListener false
            }

            tvDelete.setOnClickListener {
                onDelete.invoke(item)
            }
            clContent.setOnClickListener {
                // The detail route reads the house from key "intent_house_item".
                val bundle = Bundle()
                bundle.putSerializable("intent_house_item", item)
                AStarter.launch(context, "/main/house_detail", bundle)
            }
        }
    }
}
