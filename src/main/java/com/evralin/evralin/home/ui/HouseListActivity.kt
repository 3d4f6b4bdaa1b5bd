/*
 * Shows a refreshable, pageable list of houses for the keyword result passed in the intent.
 * initView binds the adapter, seeds the search view and the view model's params with that result's
 * city code and name, then requests the first page. Each emission of mDataLD is merged into the
 * adapter, while pull-to-refresh and load-more are passed on to the view model.
 */
package com.evralin.evralin.home.ui

import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityHouseListBinding
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.home.viewmodel.HouseListVM
import com.evralin.evralin.utils.updatePageAdapterData

class HouseListActivity : BaseMvvmRefreshViewBindingActivity<ActivityHouseListBinding, HouseListVM>() {

    override fun onBindRefreshLayout() = R.id.srl_contain

    override fun onBindLayout() = R.layout.activity_house_list

    private val mAdapter by lazy { HomeFragmentAdapter() }

    /**
     * Null when the intent has no KeywordsSearchBean under intent_house_list; the city code and
     * name set in initView are then null too.
     */
    val mDataItem by lazy {
        intentData?.getSerializable("intent_house_list") as? KeywordsSearchBean
    }

    override fun ActivityHouseListBinding.onClear() {
    }

    override fun initViewObservable() {
        observe(mViewModel.mDataLD) {
            mViewModel.updatePageAdapterData(it, mAdapter)
        }
    }

    override fun initView() {
        binding?.apply {
            setTitle("房源列表")
            rvContain.adapter = mAdapter

            // After a search commit the list jumps to the top, and the auto refresh is posted 20
            // ms later.
            hsvContain.setOnCommit {
                rvContain.scrollToPosition(0)
                rvContain.postDelayed({
                    mViewModel.postAutoRefreshEvent()
                }, 20)
            }
            hsvContain.setBackgroundResouceId(R.color.white)
            hsvContain.mCurrnetCity = MapCityAllBean(
                mDataItem?.region?.cityCode,
                mDataItem?.name
            )
            // The params come from the search view before getData runs, so the first request
            // already has the city; if region is null, both city assignments are skipped.
            mViewModel.params = hsvContain.params
            mViewModel.params.region?.cityCode = mDataItem?.region?.cityCode
            mViewModel.params.region?.cityName = mDataItem?.name
        }
        mViewModel.getData()
    }

    override fun initData() {
    }

    override fun onRefreshEvent() {
        mViewModel.refreshData()
    }

    override fun onLoadMoreEvent() {
        mViewModel.loadMore()
    }

    override fun enableLoadMore() = true

    override fun enableRefresh() = true

    override fun enableToolbar() = true
}
