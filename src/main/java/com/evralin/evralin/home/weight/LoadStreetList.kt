/*
 * Fetches the first 30 streets of a district and shows them in the third area list, led by the
 * Item3 entry.
 */
package com.evralin.evralin.home.weight

import androidx.core.view.isVisible
import com.evralin.lib.base.entity.MapDistrictAllBean
import com.evralin.lib.net.utils.ext.createParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeSelectView.loadStreetList(item: MapDistrictAllBean) {
    // The request runs on the caller's dispatcher, and only the first page is fetched.
    val res = homeDataRepository.homeRemoteData.queryStreetList(createParams().apply {
        put("districtCode", item.districtCode)
        put("pageNum", 1)
        put("pageSize", 30)
    })
    // A failed result leaves the list untouched.
    if (res.isSuccess) {
        withContext(Dispatchers.Main) {
            // The adapter is attached only when the list first becomes visible, so later calls
            // just replace its data.
            if (!mAreaBinding.rvAreaItem3.isVisible) {
                mAreaBinding.rvAreaItem3.isVisible = true
                mAreaBinding.rvAreaItem3.adapter = mAreaItem3Adapter
            }
            // A null data or streets value skips the update.
            res.data?.streets?.let {
                mAreaItem3Adapter.apply {
                    // Item3 is marked selected and put at index 0, ahead of the fetched streets.
                    Item3.isSelect = true
                    it.add(0, Item3)
                }.setNewInstance(it)
            }
        }
    }
}
