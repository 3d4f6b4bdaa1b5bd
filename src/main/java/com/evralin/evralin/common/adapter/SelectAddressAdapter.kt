/*
 * Shows cities under letter headers. A header appears only on the first city of each run sharing
 * the same first letter, so same-letter cities must be adjacent in data. The divider line shows
 * only when the next city shares the current letter. Tapping a row passes the city to onComfirm.
 */
package com.evralin.evralin.common.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectAddressBinding
import com.evralin.evralin.utils.ChineseSortUtil
import com.evralin.evralin.utils.PinyinUtils

class SelectAddressAdapter(var onComfirm: (item: MapCityAllBean) -> Unit) : BaseSkeletonAdapter<MapCityAllBean, BaseDataBindingHolder<AdapterSelectAddressBinding>>(R.layout.adapter_select_address) {

    override fun convert(holder: BaseDataBindingHolder<AdapterSelectAddressBinding>, item: MapCityAllBean) {
        holder.dataBinding?.apply {
            // indexOf returns the first equal item, so duplicate entries are laid out as that
            // first one.
            var position = data.indexOf(item)
            var currentStr = PinyinUtils.getFirstLetter(ChineseSortUtil.getName(item.cityName))
            // For letters B, B, C, the second B hides its header, the first B shows the line, and
            // the second B hides it because C follows.
            if (position > 0) {
                KLog.e("currentStr", "currentStr  " + "$currentStr   ${PinyinUtils.getFirstLetter(ChineseSortUtil.getName(data[position - 1].cityName))}")
                if (currentStr == PinyinUtils.getFirstLetter(ChineseSortUtil.getName(data[position - 1].cityName))) {
                    tvIndex.visibility = View.GONE
                } else {
                    tvIndex.visibility = View.VISIBLE
                }
                // The last row has no successor, so its line is hidden.
                if (data.size > position + 1) {
                    if (currentStr == PinyinUtils.getFirstLetter(ChineseSortUtil.getName(data[position + 1].cityName))) {
                        viewLine.visibility = View.VISIBLE
                    } else {
                        viewLine.visibility = View.GONE
                    }
                } else {
                    viewLine.visibility = View.GONE
                }
            } else {
                // The first row always shows the header and never the line.
                tvIndex.visibility = View.VISIBLE
                viewLine.visibility = View.GONE
            }

            tvIndex.text = currentStr
            tvContent.text = item.cityName
            root.setOnClickListener {
                onComfirm.invoke(item)
            }
        }
    }
}
