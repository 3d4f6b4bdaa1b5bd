/*
 * Binds each housing estate item to a row that shows its name and street, and passes the tapped
 * row's item to the constructor callback.
 */
package com.evralin.evralin.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectHouseEstateBinding
import com.evralin.evralin.home.entity.HouseEstateBean

class SelectHouseEstateAdapter (
    var onConfim: (HouseEstateBean) -> Unit
) : BaseSkeletonAdapter<HouseEstateBean , BaseDataBindingHolder<AdapterSelectHouseEstateBinding>>(R.layout.adapter_select_house_estate){

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectHouseEstateBinding>,
        item: HouseEstateBean
    ) {
        // If dataBinding is null, the row is left unbound and gets no click listener.
        holder.dataBinding?.apply {
            tvName.text = item.estateName
            tvAddress.text = item.estateStreet
            // The listener captures the item bound here, so a recycled view reports the item it
            // was most recently bound to.
            root.setOnClickListener {
                onConfim.invoke(item)
            }
        }
    }


}
