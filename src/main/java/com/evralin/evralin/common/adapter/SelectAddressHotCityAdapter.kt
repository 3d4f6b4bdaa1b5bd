/*
 * Shows each hot-city MapCityAllBean as a cell with its city name. A tap on a cell sends that item
 * to the onComfirm callback supplied by the caller.
 */
package com.evralin.evralin.common.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectAddressHotBinding

class SelectAddressHotCityAdapter(var onComfirm: (MapCityAllBean) -> Unit) :
    BaseSkeletonAdapter<MapCityAllBean, BaseDataBindingHolder<AdapterSelectAddressHotBinding>>(R.layout.adapter_select_address_hot) {
    override fun convert(holder: BaseDataBindingHolder<AdapterSelectAddressHotBinding>, item: MapCityAllBean) {
        holder.dataBinding?.let { binding ->
            binding.tvContext.text = item.cityName
            // The listener is replaced on each bind, so a recycled holder never reports the item
            // it showed before.
            binding.root.setOnClickListener {
                onComfirm.invoke(item)

            }
        }
    }
}
