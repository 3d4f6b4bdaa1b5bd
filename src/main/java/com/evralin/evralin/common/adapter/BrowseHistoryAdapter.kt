/*
 * Binds browse-history house entries to swipe-to-reveal list rows, building the date header,
 * title, price and room text from each HouseEntityBean. A row's delete button hands its item to
 * the onDelete callback supplied by the owner. Tapping the content opens the "/main/house_detail"
 * route with the item as a serializable extra. mPreSwipeLayout keeps the last touched swipe row
 * across bindings so that touching a different row closes the one touched before.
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
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterBrowseHistoryBinding
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.utils.NumberFormatUtils

class BrowseHistoryAdapter(
    var onDelete: (HouseEntityBean) -> Unit
) :
    BaseSkeletonAdapter<HouseEntityBean, BaseDataBindingHolder<AdapterBrowseHistoryBinding>>(
        R.layout.adapter_browse_history
    ) {
    /**
     * Shared by all rows; it is only updated from the touch listener below.
     */
    private var mPreSwipeLayout: SwipeRevealLayout? = null
    override fun convert(
        holder: BaseDataBindingHolder<AdapterBrowseHistoryBinding>,
        item: HouseEntityBean
    ) {
        holder.dataBinding?.apply {
            // Only the first entry of each date shows the date header
            tvTime.visibility = View.VISIBLE
            // indexOf returns the first equal item, and the row at index 0 always keeps its
            // header. For example, dates A, A, B show headers on rows 0 and 2 only.
            if (data.indexOf(item) > 0) {
                if (item.createDate == data[data.indexOf(item) - 1].createDate) {
                    tvTime.visibility = View.GONE
                }
            }
            tvTime.text = item.createDate
            ImageLoader.loadImage(
                url = item.coverImage?.url,
                imageView = ivIcon
            )
            // Only codes 0, 2 and 5 add a suffix; any other code leaves the title without one.
            var taxStatus = ""
            if (item.taxStatus == 0) {
                taxStatus = " | 不满二"
            } else if (item.taxStatus == 2) {
                taxStatus = " | 满二"
            } else if (item.taxStatus == 5) {
                taxStatus = " | 满五"
            }
            // The street name is used when the community name is null, empty or equal to "无"; the
            // address is appended in both cases.
            val title = if (item.communityName == "无" || item.communityName.isNullOrEmpty()) {
                item.streetName.orEmpty() + item.address.orEmpty()
            }else{
                item.communityName + item.address.orEmpty()
            }
            tvTitle.text = title + taxStatus

            // An empty or non-numeric price is logged and leaves tvPrice empty.
            tvPrice.text = ""
            // Using item as the receiver lets sellingPrice refer to the item's own property inside
            // the block.
            item.runCatching {
                if(sellingPrice.isNotEmpty()){
                    tvPrice.text=
                        "¥"+NumberFormatUtils.handlePrice2Int(sellingPrice.toDouble())+"万"
                }
            }.onFailure { KLog.e("sellingPrice","sellingPrice  $it") }
            // The unit price is formatted to two decimal places and gets no currency sign, unlike
            // the selling price.
            tvOldPrice.text = NumberUtils.format(item.unitPrice, 2) + "万/m²"

            // The area goes through the same handlePrice2Int formatting as the selling price.
            tvInfo.text = "${item.roomCount}室${item.hallCount}厅${item.bathRoomCount}卫 | ${NumberFormatUtils.handlePrice2Int(item.area)}m² |  ${item.districtName}"

            // Close the previously opened swipe row when another row is touched
            llContent.setOnTouchListener { v, _ ->
                if (mPreSwipeLayout == swipeContian) {
                    // Returning false on both paths leaves the touch to the swipe layout, so this
                    // listener only observes it.
                    return@setOnTouchListener false
                }
                if (swipeContian != mPreSwipeLayout) {
                    mPreSwipeLayout?.close(true)
                }
                mPreSwipeLayout = swipeContian
                return@setOnTouchListener false
            }
            // The item is only passed on; removing it from the list is left to the owner's
            // callback.
            tvDelete.setOnClickListener {
                onDelete(item)
            }
            clContent.setOnClickListener {
                AStarter.launch(context,
                    "/main/house_detail",
                    Bundle().apply { putSerializable("intent_house_item", item) })
            }
        }
    }

}
