/*
 * Supplies the four pages of a ViewPager2 on the house detail screen, each a HouseDetailZBFragment
 * for one category. Every page gets the same point and pageSize and differs only in its type
 * constant. All three values go through the fragment's arguments Bundle, which is restored when
 * FragmentStateAdapter recreates the fragment.
 */
package com.evralin.evralin.home.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amap.api.services.core.LatLonPoint
import com.evralin.lib.base.conts.intent_params.HOUSE_DETAIL_ZB_TYPE_CONST
import com.evralin.evralin.home.fragment.HouseDetailZBFragment

/**
 * point and pageSize are read only when createFragment runs. Reassigning them therefore affects
 * pages built afterwards, not pages already created.
 */
class HouseDetailZBViewPagerAdapter(
    var point: LatLonPoint,
    fragmentActivity: FragmentActivity,
    var pageSize: Int
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * This must equal the number of branches in createFragment. Any position of this count or
     * higher would reach the else branch and throw.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Positions map to categories: 0 is education, 1 traffic, 2 hospital and 3 recreation. The
        // three bundle keys are identical in every branch, so a page tells its category only by
        // the type value.
        return when (position) {
            0 -> {
                HouseDetailZBFragment().apply {
                    this.arguments = bundleOf(
                        Pair("intent_house_detail_zb_type", HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_EDU),
                        Pair("intent_house_detail_zb_position", point),
                        Pair("intent_house_detail_zb_page_size", pageSize)
                    )
                }
            }

            1 -> {
                HouseDetailZBFragment().apply {
                    this.arguments = bundleOf(
                        Pair("intent_house_detail_zb_type", HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_TRAFFIC),
                        Pair("intent_house_detail_zb_position", point),
                        Pair("intent_house_detail_zb_page_size", pageSize)
                    )
                }
            }

            2 -> {
                HouseDetailZBFragment().apply {
                    this.arguments = bundleOf(
                        Pair("intent_house_detail_zb_type", HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_HOSPITAL),
                        Pair("intent_house_detail_zb_position", point),
                        Pair("intent_house_detail_zb_page_size", pageSize)
                    )
                }
            }

            3 -> {
                HouseDetailZBFragment().apply {
                    this.arguments = bundleOf(
                        Pair("intent_house_detail_zb_type", HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_RECREATION),
                        Pair("intent_house_detail_zb_position", point),
                        Pair("intent_house_detail_zb_page_size", pageSize)
                    )
                }
            }
            else -> throw IllegalArgumentException("无效位置")
        }
    }
}
