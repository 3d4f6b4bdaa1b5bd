/*
 * Binds each POI search result to a row with its title, snippet and straight-line distance from
 * currentPosition, and passes the tapped result to the callback.
 */
package com.evralin.evralin.home.adapter

import android.location.Location
import android.view.View
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectHouseZbBinding

class SelectHouseZBAdapter (
    var isShowLocation: Boolean ,
    var currentPosition: LatLonPoint,
    var onConfim: (PoiItemV2) -> Unit
    ) : BaseSkeletonAdapter<PoiItemV2 , BaseDataBindingHolder<AdapterSelectHouseZbBinding>>(R.layout.adapter_select_house_zb){

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectHouseZbBinding>,
        item: PoiItemV2
    ) {
        holder.dataBinding?.apply {
            // The line is reset to visible first because a recycled view may have been hidden
            // while it held the last row.
            viewLine.visibility = View.VISIBLE
            // Only an item whose indexOf is the final index hides its divider; indexOf scans the
            // list on every bind.
            if (data.indexOf(item) == data.size - 1){
                viewLine.visibility = View.GONE
            }
            tvName.text = item.title
            // distanceBetween writes the distance in metres into distance[0].
            var distance = FloatArray(1);
            Location.distanceBetween(currentPosition.latitude , currentPosition.longitude, item.latLonPoint.latitude , item.latLonPoint.longitude, distance)
            tvLocation.visibility = View.VISIBLE
            tvLocation.text = item.snippet
            // toInt truncates, so 152.8 metres shows as "152m".
            tvAddress.text = "${distance[0].toInt()}m"
            root.setOnClickListener {
                onConfim.invoke(item)
            }
        }
    }

}
