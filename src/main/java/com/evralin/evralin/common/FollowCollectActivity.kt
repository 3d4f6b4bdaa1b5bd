/*
 * Lists followed and collected items with pull-to-refresh and load-more. Pages arrive through
 * mViewModel.mDataLD and are merged into the adapter by updatePageAdapterData. A delete from the
 * adapter calls mViewModel.deleteItem, and each value that mRemoveHistory emits is removed from
 * the adapter.
 */
package com.evralin.evralin.common

import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.FollowCollectAdapter
import com.evralin.evralin.common.viewmodel.FollowCollectVM
import com.evralin.evralin.databinding.ActivityFollowCollectBinding
import com.evralin.evralin.utils.updatePageAdapterData

/**
 * 关注/收藏
 */
class FollowCollectActivity : BaseMvvmRefreshViewBindingActivity<ActivityFollowCollectBinding, FollowCollectVM>() {

    /**
     * Created on first access. Each row's delete action is forwarded to the view model, not
     * handled in the adapter.
     */
    private val mAdapter by lazy { FollowCollectAdapter { mViewModel.deleteItem(it) } }

    override fun onBindRefreshLayout() = R.id.srl_contain

    override fun onBindLayout() = R.layout.activity_follow_collect

    override fun ActivityFollowCollectBinding.onClear() {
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
        setTitle("关注/收藏")
        binding?.rvContain?.adapter = mAdapter
        // The first load is requested here with true. Refresh and load-more then call refreshData
        // and loadMore.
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
