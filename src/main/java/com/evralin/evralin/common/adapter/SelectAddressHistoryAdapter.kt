/*
 * Shows each MapCityAllBean from the address history as a row with its city name. A tap on a row
 * passes that row's item to the onComfirm callback given to the constructor.
 */
package com.evralin.evralin.common.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectAddressHistoryBinding

class SelectAddressHistoryAdapter(var onComfirm: (MapCityAllBean) -> Unit) :
    BaseSkeletonAdapter<MapCityAllBean, BaseDataBindingHolder<AdapterSelectAddressHistoryBinding>>(
        R.layout.adapter_select_address_history
    ) {
    override fun convert(holder: BaseDataBindingHolder<AdapterSelectAddressHistoryBinding>, item: MapCityAllBean) {
        holder.dataBinding?.let { binding ->
            binding.tvContent.text = item.cityName
            // The listener is set again on every bind, so a recycled holder always reports the
            // item it is bound to now.
            binding.root.setOnClickListener {
                onComfirm.invoke(item)
            }
        }
    }
}
