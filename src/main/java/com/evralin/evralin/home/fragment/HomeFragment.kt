/*
 * Shows a refreshable, pageable staggered grid of house listings under a header that holds a menu
 * grid, a mid banner, a text flipper and a filter bar. Results come in through HomeFragVM
 * LiveData: banner items fill the banner and the flipper, and page results go through
 * updatePageAdapterData into mAdapter. The header filter bar and the pinned hsvContain mirror each
 * other. Scrolling decides whether the pinned copy shows, and a tap on the header bar scrolls it
 * to the top and passes the tap on to the pinned copy. Committing the pinned copy refreshes the
 * list and copies its texts back, and onResume resets both bars when the current city has changed.
 */
package com.evralin.evralin.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingFragment
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.observe
import com.evralin.lib_base.databinding.ViewAdapterMessageFragEmptyBinding
import com.evralin.evralin.R
import com.evralin.evralin.databinding.FragMainHomeBinding
import com.evralin.evralin.databinding.ItemHeaderHomeFragBinding
import com.evralin.evralin.home.adapter.HomeBannerImageAdapter
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.home.adapter.HomeFragmentMenuAdapter
import com.evralin.evralin.home.entity.HomeBannerBean
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.viewmodel.HomeFragVM
import com.evralin.evralin.utils.updatePageAdapterData
import com.youth.banner.indicator.CircleIndicator

/**
 * binding is nullable, so all view setup runs inside binding?.let, while mViewModel calls run
 * regardless.
 */
class HomeFragment :
    BaseMvvmRefreshViewBindingFragment<FragMainHomeBinding, HomeFragVM>() {

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle state.
         */
        fun newsInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Inflated once and added as mAdapter's header in initView; every filter callback below reads
     * its hsvChildContain.
     */
    private val mHeaderView by lazy {
        ItemHeaderHomeFragBinding.inflate(layoutInflater)
    }
    /**
     * The observer adds this as an adapter header, not as the adapter's empty view, and removes it
     * at the start of every emission so it is shown at most once.
     */
    private val mEmptyView: ViewAdapterMessageFragEmptyBinding by lazy {
        ViewAdapterMessageFragEmptyBinding.inflate(layoutInflater).also {
            // This is built lazily on the first empty result, so it takes the list's measured
            // height at that moment. If binding is null, the height is MATCH_PARENT.
            it.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    binding?.rvContain?.measuredHeight ?: ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
    }
    private val mMenuItemAdapter by lazy { HomeFragmentMenuAdapter() }
    private val mAdapter by lazy { HomeFragmentAdapter(true) }
    private val mBannerList = arrayListOf<HomeBannerBean>()
    private val mBannerAdapter by lazy {
        HomeBannerImageAdapter(mBannerList)
    }

    /**
     * Id of the refresh layout that the base class drives to produce onRefreshEvent and
     * onLoadMoreEvent.
     */
    override fun onBindRefreshLayout(): Int {
        return R.id.srl_contain
    }

    override fun onBindLayout(): Int {
        return R.layout.frag_main_home
    }

    /**
     * Nothing loads here; the first request is made at the end of initView.
     */
    override fun initData() {

    }

    override fun initViewObservable() {
        observe(mViewModel.mHomeBannerLD) {
            if (it != null) {
                // Items with activityType "1" feed the mid banner and "3" the flipper; on null the
                // banner keeps whatever it showed before.
                val midBannerList =
                    it.filter { item -> item.activityType == "1" }
                KLog.e("initViewObservable", "initViewObservable====>   ${midBannerList.size}")
                mHeaderView.ivMidBanner.setDatas(midBannerList)
            }
            // Stopping and clearing first keeps repeated emissions from stacking flipper pages; on
            // null the flipper is hidden but is still restarted below.
            mHeaderView.vpContain.stopFlipping()
            mHeaderView.vpContain.removeAllViews()
            mHeaderView.vpContain.visibility = View.VISIBLE
            if (it != null) {
                val flipperList =
                    it.filter { item -> item.activityType == "3" }
                for (item in flipperList) {
                    val view = View.inflate(context, R.layout.view_flipper, null)//获得view布局
                    view.findViewById<TextView>(R.id.tv_content)
                        .text = item.homeVal
                    view.requestFocus()
                    mHeaderView.vpContain.addView(view)
                }
            } else {
                mHeaderView.vpContain.visibility = View.GONE
            }
            // Each flipper page stays for 4000 ms.
            mHeaderView.vpContain.flipInterval = 4000
            mHeaderView.vpContain.startFlipping()
        }
        observe(mViewModel.mDataLD) {
            mAdapter.removeHeaderView(mEmptyView.root)
            // Only when the server reports total 0 and the adapter holds no rows; both loading
            // indicators stop and updatePageAdapterData is skipped.
            if (it != null && it.total == 0 && mAdapter.data.size == 0) {
                mViewModel.postStopRefreshEvent(true)
                mViewModel.postStopLoadMoreEvent(true)
                mAdapter.addHeaderView(mEmptyView.root)
                mAdapter.notifyDataSetChanged()
                return@observe
            }
            // A first-page result hides the pinned filter bar.
            if (it != null && it.isFirst) {
                binding?.hsvContain?.visibility = View.GONE
            }
            mViewModel.updatePageAdapterData(it, mAdapter)

            // Pads the grid to four rows with placeholder items. With one real item, the range
            // 0..2 adds three placeholders, for four in all; with none, 0..3 adds four.
            if (mAdapter.data.size < 4) {
                for (item in 0..3 - mAdapter.data.size) {
                    mAdapter.data.add(HouseEntityBean(isEmpty = true))
                }
                mAdapter.notifyDataSetChanged()
            }
            KLog.e("updatePageAdapterData", "updatePageAdapterData")
        }
    }

    override fun initView(mView: View) {
        binding?.let {
            // The spacer view is sized to the status bar height.
            it.viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            it.rvContain.adapter = mAdapter
            // The header goes in before any data arrives, so it stays at adapter position 0.
            mAdapter.addHeaderView(mHeaderView.root)
            mHeaderView.rvHeaderContian.adapter = mMenuItemAdapter
            mMenuItemAdapter.setNewInstance(mMenuItemAdapter.mMenuList)
            // Banner looping follows the view lifecycle and advances every 3000 ms.
            mHeaderView.ivMidBanner.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(mBannerAdapter)
                .setIndicator(CircleIndicator(context))
                .isAutoLoop(true)
                .setLoopTime(3000L)
            // Pins the filter bar: once the header's filter bar is at or above the list's top edge
            // on screen, the pinned copy shows. For example, with the header bar at y 300 and the
            // list at y 320, the pinned copy becomes VISIBLE.
            it.rvContain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val mLoc1 = IntArray(2)
                    mHeaderView.hsvChildContain.getLocationOnScreen(mLoc1)
                    val mLoc2 = IntArray(2)
                    it.rvContain.getLocationOnScreen(mLoc2)
                    if (mLoc1[1] <= mLoc2[1]) {
                        it.hsvContain.visibility = View.VISIBLE
                    } else {
                        it.hsvContain.visibility = View.GONE
                    }
                }
            })
            it.tvSelectAddress.setOnClickListener {
                AStarter.launch(activity, "/main/select_address")
            }
            it.llSearch.setOnClickListener {
                AStarter.launch(activity, "/main/search_house")
            }
            it.hsvContain.setBackgroundResouceId(
                R.drawable.shape_home_bg
            )
            // The cast needs rvContain to use a StaggeredGridLayoutManager. An offset of minus the
            // header height puts the header's top that far above the list, so the header bar
            // reaches the top. After 30 ms for layout, the pin check reruns; the tap is forwarded
            // only if the pinned bar is visible, and then the header bar's state is cleared.
            mHeaderView.hsvChildContain.onChilkArea = { _ ->
                val mLayoutManager = it.rvContain.layoutManager as StaggeredGridLayoutManager
                if (it.rvContain.childCount >= 1) {
                    mLayoutManager.scrollToPositionWithOffset(0, -mHeaderView.root.measuredHeight)
                }
                it.hsvContain.postDelayed({
                    val mLoc1 = IntArray(2)
                    mHeaderView.hsvChildContain.getLocationOnScreen(mLoc1)
                    val mLoc2 = IntArray(2)
                    it.rvContain.getLocationOnScreen(mLoc2)
                    if (mLoc1[1] <= mLoc2[1]) {
                        it.hsvContain.visibility = View.VISIBLE
                    } else {
                        it.hsvContain.visibility = View.GONE
                    }
                    if (it.hsvContain.visibility == View.VISIBLE) {
                        it.hsvContain.clickOnArea()
                    }
                    mHeaderView.hsvChildContain.clearState()
                }, 30)
            }
            // Same scroll, recheck and forward sequence as the area tap, but for price.
            mHeaderView.hsvChildContain.onClickPrice = { _ ->
                val mLayoutManager = it.rvContain.layoutManager as StaggeredGridLayoutManager
                if (it.rvContain.childCount >= 1) {
                    mLayoutManager.scrollToPositionWithOffset(0, -mHeaderView.root.measuredHeight)
                }
                it.hsvContain.postDelayed({
                    val mLoc1 = IntArray(2)
                    mHeaderView.hsvChildContain.getLocationOnScreen(mLoc1)
                    val mLoc2 = IntArray(2)
                    it.rvContain.getLocationOnScreen(mLoc2)
                    if (mLoc1[1] <= mLoc2[1]) {
                        it.hsvContain.visibility = View.VISIBLE
                    } else {
                        it.hsvContain.visibility = View.GONE
                    }
                    if (it.hsvContain.visibility == View.VISIBLE) {
                        it.hsvContain.clickOnPrice()
                    }
                    mHeaderView.hsvChildContain.clearState()
                }, 30)
            }
            // Same sequence again, forwarding to the pinned bar's house-type selector.
            mHeaderView.hsvChildContain.onClickHouseType = { _ ->
                val mLayoutManager = it.rvContain.layoutManager as StaggeredGridLayoutManager
                if (it.rvContain.childCount >= 1) {
                    mLayoutManager.scrollToPositionWithOffset(0, -mHeaderView.root.measuredHeight)
                }
                it.hsvContain.postDelayed({
                    val mLoc1 = IntArray(2)
                    mHeaderView.hsvChildContain.getLocationOnScreen(mLoc1)
                    val mLoc2 = IntArray(2)
                    it.rvContain.getLocationOnScreen(mLoc2)
                    if (mLoc1[1] <= mLoc2[1]) {
                        it.hsvContain.visibility = View.VISIBLE
                    } else {
                        it.hsvContain.visibility = View.GONE
                    }
                    if (it.hsvContain.visibility == View.VISIBLE) {
                        it.hsvContain.clickOnHouseType()
                    }
                    mHeaderView.hsvChildContain.clearState()
                }, 30)
            }
            // A commit hides the pinned bar and jumps to the top. After 80 ms it asks for an
            // automatic refresh and copies the chosen area, price and house type back to the
            // header bar so both show the same filter.
            it.hsvContain.setOnCommit {
                it.hsvContain.visibility = View.GONE
                it.rvContain.scrollToPosition(0)
                it.rvContain.postDelayed({
                    mViewModel.postAutoRefreshEvent()
                    mHeaderView.hsvChildContain.areaText = it.hsvContain.areaText
                    mHeaderView.hsvChildContain.priceText = it.hsvContain.priceText
                    mHeaderView.hsvChildContain.setHouseTypeText(it.hsvContain.houseType)
                }, 80)
            }
            // Hands the pinned bar's params to the view model for its requests.
            mViewModel.params = it.hsvContain.params
            it.tvSelectAddress.text = AppInfoManager.currentAddress.cityName
        }
        // Starts the first page load even when binding is null.
        mViewModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("tvSelectAddress", "${binding?.tvSelectAddress?.text}   ${AppInfoManager.currentAddress.cityName}")
        // Runs only when the displayed city differs from AppInfoManager's current one, for example
        // after returning from the address picker.
        if ("${binding?.tvSelectAddress?.text}" != AppInfoManager.currentAddress.cityName){
            binding?.tvSelectAddress?.text = AppInfoManager.currentAddress.cityName
            binding?.hsvContain?.resetSetAllState()
            mHeaderView.hsvChildContain.resetSetAllState()
            binding?.rvContain?.scrollToPosition(0)
            binding?.rvContain?.let {
                val mLayoutManager = it.layoutManager as StaggeredGridLayoutManager
                // A plain scroll to 0 comes first, then a positioned scroll to item 0 with a
                // positive offset of one screen height. The auto refresh is posted 50 ms later.
                mLayoutManager.scrollToPositionWithOffset(0, ScreenUtils.getScreenHeight())
                binding?.rvContain?.postDelayed({
                mViewModel.postAutoRefreshEvent()
                },50)
            }
        }
    }

    override fun FragMainHomeBinding.onClear() {

    }

    /**
     * Pull-to-refresh and load-more are both on, so the base class routes both gestures to the
     * handlers below.
     */
    override fun enableRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    /**
     * Clearing the data first leaves mAdapter.data.size at 0, so an empty reply can show
     * mEmptyView. removeEmptyView clears only the adapter's own empty view, not that header.
     */
    override fun onRefreshEvent() {
        mAdapter.data.clear()
        mAdapter.removeEmptyView()
        mViewModel.refreshData()
    }

    /**
     * The next page arrives through the mDataLD observer.
     */
    override fun onLoadMoreEvent() {
        mViewModel.loadMore()
    }
}
