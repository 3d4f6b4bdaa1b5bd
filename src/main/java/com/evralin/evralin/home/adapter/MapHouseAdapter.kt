/*
 * Renders one house listing per row in the map search results. Each row shows the cover image, a
 * title with a tax label, the price, the unit price and a rooms, area and district line. A tap
 * opens the house detail route with the whole HouseEntityBean attached.
 */
package com.evralin.evralin.home.adapter

import android.os.Bundle
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterMapHouseListBinding
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.utils.NumberFormatUtils

/**
 * 查找房源
 */
class MapHouseAdapter :
    BaseSkeletonAdapter<HouseEntityBean, BaseDataBindingHolder<AdapterMapHouseListBinding>>(
        R.layout.adapter_map_house_list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMapHouseListBinding>,
        item: HouseEntityBean
    ) {
        holder.dataBinding?.run {
            // 加载封面
            ImageLoader.loadImage(item.coverImage?.url, ivIcon)

            // 标题
            var title = if (!item.communityName.equals("无") && !item.communityName.isNullOrEmpty()) { item.communityName+item.address } else { item.streetName + item.address }

            // 标签
            var label = ""
            // The title uses street name plus address when communityName is null, empty or "无";
            // otherwise it uses community name plus address. The label appends " | 不满二" for
            // taxStatus 0, " | 满二" for 2 and " | 满五" for 5, and nothing for any other value. For
            // example, taxStatus 2 with title "XY" shows "XY | 满二".
            label += if (item.taxStatus == 0) " | 不满二"
                    else if (item.taxStatus == 2) " | 满二"
                    else if (item.taxStatus == 5) " | 满五"
                    else ""
            tvTitle.text = title + label

            // 标签栏
            var labelText = if (item.taxStatus == 0) "" else "| ${ item.taxStatus }梯"
            tvInfo.text = "${item.districtName} ${labelText}"

            tvPrice.text = ""
            try {
                if (item.sellingPrice.isNotEmpty())
                    tvPrice.text = "¥" + NumberFormatUtils.handlePrice2Int(item.sellingPrice.toDouble())+ "万"
            }catch (err: Throwable) { KLog.e("sellingPrice", "sellingPrice  ${err}") }

            // 单价价格
            tvOldPrice.text = NumberUtils.format(item.unitPrice, 2) + "万/m²"

            // Built from the room, hall and bath counts, the area and the district. With counts 3,
            // 2 and 1 the text starts with "3室2厅1卫".
            tvInfo.text = "${item.roomCount}室${item.hallCount}厅${item.bathRoomCount}卫 | ${NumberFormatUtils.handlePrice2Int(item.area)}m² |  ${item.districtName}"

            root.setOnClickListener {
                AStarter.launch(
                    context,
                    "/main/house_detail",
                    Bundle().apply {
                        // The whole item goes in as a Serializable extra under this key, so
                        // HouseEntityBean and every field it holds must stay serializable.
                        putSerializable("intent_house_item", item)
                    }
                )
            }

        }
    }
}
