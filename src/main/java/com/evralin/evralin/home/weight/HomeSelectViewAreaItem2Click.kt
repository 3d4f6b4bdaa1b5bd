package com.evralin.evralin.home.weight

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evralin.lib.base.entity.MapDistrictAllBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles taps in the second area column. Tapping view.Item2 clears and hides the third column and
 * confirms; other items fill the street list.
 */
internal class HomeSelectViewAreaItem2Click(private val view: HomeSelectView) : (MapDistrictAllBean) -> Unit {
    override fun invoke(item: MapDistrictAllBean) {
        if (item == view.Item2) {
            view.mAreaItem3Adapter.data.clear()
            view.mAreaItem3Adapter.notifyDataSetChanged()
            view.mAreaBinding.rvAreaItem3.visibility = View.GONE
            // Confirms through the button's own click handler, so both paths share one commit
            // flow.
            view.mAreaBinding.tvComfirm.callOnClick()
        } else {
            // True when streets is null or empty; either case loads streets instead.
            if (item.streets?.isEmpty() != false) {
                // Nothing loads when the view has no activity.
                view.activity?.lifecycleScope?.launch(Dispatchers.IO) {
                    view.loadStreetList(item)
                }
            } else {
                item.streets?.let {
                    view.mAreaBinding.rvAreaItem3.visibility = View.VISIBLE
                    view.mAreaBinding.rvAreaItem3.adapter = view.mAreaItem3Adapter
                    // apply returns the same list, so view.Item3 is inserted into the item's own
                    // streets list, once. It is marked selected and placed at index 0.
                    view.mAreaItem3Adapter.setNewInstance(it.apply {
                        view.Item3.apply {
                            isSelect = true
                        }
                        if (firstOrNull() !== view.Item3) this.add(0, view.Item3)
                    })
                }
            }
        }
    }
}
