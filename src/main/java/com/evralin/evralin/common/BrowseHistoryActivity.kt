/*
 * Lists browse history with pull-to-refresh and paged loading. The view model publishes pages in
 * mDataLD, and the activity hands each one to updatePageAdapterData. The adapter's callback passes
 * an item to mViewModel.deleteItem, and each value that mRemoveHistory emits is removed from the
 * adapter.
 */
package com.evralin.evralin.common

import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.BrowseHistoryAdapter
import com.evralin.evralin.common.viewmodel.BrowseHistorytVM
import com.evralin.evralin.databinding.ActivityBrowseHistoryBinding
import com.evralin.evralin.utils.updatePageAdapterData

/**
 * 浏览记录
 */
class BrowseHistoryActivity : BaseMvvmRefreshViewBindingActivity<ActivityBrowseHistoryBinding, BrowseHistorytVM>() {

    /**
     * Lazy, so the adapter is created on first access rather than at construction. Its delete
     * callback goes straight to the view model.
     */
    private val mAdapter by lazy { BrowseHistoryAdapter { mViewModel.deleteItem(it) } }

    override fun onBindRefreshLayout() = R.id.srl_contain

    override fun onBindLayout() = R.layout.activity_browse_history

    override fun ActivityBrowseHistoryBinding.onClear() {
    }

    override fun initViewObservable() {
        observe(mViewModel.mDataLD) {
            mViewModel.updatePageAdapterData(it, mAdapter)
        }
        observe(mViewModel.mRemoveHistory) {
            mAdapter.remove(it)
        }
    }

    override fun initView() {
        setTitle("浏览记录")
        binding?.rvContain?.adapter = mAdapter
        // getData(true) starts the first load. Later refresh and load-more gestures go through
        // onRefreshEvent and onLoadMoreEvent.
        mViewModel.getData(true)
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
}
