/*
 * Shows house listings through a skeleton-capable adapter with data binding. convert formats each
 * HouseEntityBean into display strings for location, title, floors, spacing, prices and layout,
 * and a tap opens house detail with that item. In home mode the count is never zero, and items
 * flagged isEmpty are bound as invisible rows.
 */
package com.evralin.evralin.home.adapter

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterFragMainHomeBinding
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.utils.NumberFormatUtils

class HomeFragmentAdapter(var isHome: Boolean = false) :
        BaseSkeletonAdapter<HouseEntityBean, BaseDataBindingHolder<AdapterFragMainHomeBinding>>(R.layout.adapter_frag_main_home) {


    /**
     * When isHome is true and there is no data, one slot is reported instead of zero; otherwise
     * the base count is used.
     */
    override fun getItemCount(): Int {
        return if (isHome && data.size == 0)
            1
        else super.getItemCount()
    }

    override fun convert(
            holder: BaseDataBindingHolder<AdapterFragMainHomeBinding>,
            item: HouseEntityBean
    ) {
        holder.dataBinding?.let { binding ->
            binding.root.visibility = View.VISIBLE
            if (item.isEmpty) {
                // INVISIBLE rather than GONE, so the row still takes up its space.
                binding.root.visibility = View.INVISIBLE
                return@convert
            }
            ImageLoader.loadImage(url = item.coverImage?.url, imageView = binding.ivImage)
            // The traffic segment is added only when it is non-null; for example, directCount 2,
            // elegantCount 4 and trafficInfo "X" give " | 2梯4户 | X".
            val trafficInfo = if (item.trafficInfo == null) {
                ""
            } else {
                " | " + item.trafficInfo
            }

            val houseTypeStr =
                    " | ${item.directCount}梯${item.elegantCount}户${trafficInfo}"
            // streetName is used when present, otherwise districtName.
            var addressStr =
                    (if (item.streetName == null) item.districtName else item.streetName) + " $houseTypeStr"

            binding.tvInfo.text = addressStr

            // A communityName of "无" or an empty value falls back to streetName; the title always
            // ends with the same text as tvInfo.
            binding.tvTitle.text =
                    if (item.communityName == "无" || item.communityName.isNullOrEmpty()) {
                        item.streetName + item.address
                    } else {
                        item.communityName + item.address
                    } + " | " + addressStr


            binding.tvFloorsNumber.text = "建筑层数：${item.totalFloor}层"

            // Parses floorDistance and truncates it, so "12.7" shows as 实测12m; a null or
            // non-numeric value throws, and the raw value is shown instead.
            try {
                binding.tvFloorsSpaces.text =
                        "楼间距：实测${item.floorDistance!!.toDouble().toInt()}m"
            } catch (e: Throwable) {
                binding.tvFloorsSpaces.text = "楼间距：${item.floorDistance}"

            }

            // A sellingPrice that does not parse as a number leaves the price blank.
            binding.tvPrice.text = item.sellingPrice.toDoubleOrNull()?.let { "¥${NumberFormatUtils.handlePrice2Int(it)}万" } ?: ""
            binding.tvOldPrice.text = "${NumberFormatUtils.handlePrice(item.unitPrice)}万/m²"
            binding.tvNo.text = item.houseId
            binding.tvDescripe.text =
                    "${item.roomCount}室${item.hallCount}厅${item.bathRoomCount}卫 | ${
                        NumberFormatUtils.handlePrice2Int(
                                item.area
                        )
                    }m² |  ${item.districtName}"

            // The listener captures the item bound here and passes it as a Serializable to the
            // detail route.
            binding.root.setOnClickListener {
                AStarter.launch(
                        context, "/main/house_detail",
                        Bundle().apply { putSerializable("intent_house_item", item) }
                )
            }
        }
    }
}
