package com.evralin.lib.base.view

import android.view.View
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evralin.lib.base.mvvm.view.BaseRefreshView
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel

/**
 * ViewBinding + 刷新 Fragment 基类
 */
abstract class BaseMvvmRefreshViewBindingFragment<VB : ViewBinding, VM : BaseRefreshViewModel> :
    BaseMvvmViewBindingFragment<VB, VM>(), BaseRefreshView {

    protected lateinit var mRefreshLayout: SmartRefreshLayout

    /**
     * 是否是刷新
     */
    protected var isRefresh = true

    /**
     * 初始化公共的View
     */
    override fun initCommonView(view: View) {
        // mRefreshLayout must be assigned before the refresh observers are registered.
        super.initCommonView(view)
        initRefreshView(view)
        initBaseViewRefreshObservable()
    }

    /**
     * 初始化刷新Layout
     */
    private fun initRefreshView(view: View) {
        // The id from onBindRefreshLayout() must belong to a SmartRefreshLayout in the content.
        mRefreshLayout = view.findViewById(onBindRefreshLayout())

        enableRefresh(enableRefresh())
        enableLoadMore(enableLoadMore())

        mRefreshLayout.setOnRefreshListener {
            // isRefresh tells subclasses whether the next load replaces the data or appends to it.
            isRefresh = true
            onRefreshEvent()
        }

        mRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            onLoadMoreEvent()
        }
    }

    /**
     * 初始化刷新相关的观察者，跟随视图的生命周期
     */
    private fun initBaseViewRefreshObservable() {
        //RefreshLayout：自动刷新
        mViewModel.mUIChangeRefreshLiveData.autoRefreshLiveEvent.observe(viewLifecycleOwner) {
            autoLoadData()
        }
        //RefreshLayout：停止刷新
        mViewModel.mUIChangeRefreshLiveData.stopRefreshLiveEvent.observe(viewLifecycleOwner) { success ->
            stopRefresh(success)
        }
        //RefreshLayout：停止加载更多
        mViewModel.mUIChangeRefreshLiveData.stopLoadMoreLiveEvent.observe(viewLifecycleOwner) { success ->
            stopLoadMore(success)
        }
        //RefreshLayout：停止加载更多，没有更多数据
        mViewModel.mUIChangeRefreshLiveData.stopLoadMoreWithNoMoreDataEvent.observe(viewLifecycleOwner) {
            stopLoadMoreWithNoMoreData()
        }
    }

    override fun enableRefresh(enable: Boolean) {
        mRefreshLayout.setEnableRefresh(enable)
    }

    override fun enableLoadMore(enable: Boolean) {
        mRefreshLayout.setEnableLoadMore(enable)
    }

    override fun enableAutoLoadMore(enable: Boolean) {
        mRefreshLayout.setEnableAutoLoadMore(enable)
    }

    override fun onAutoLoadEvent() {

    }

    override fun autoLoadData() {
        // autoRefresh() fires the refresh listener, which sets isRefresh and calls onRefreshEvent().
        mRefreshLayout.autoRefresh()
    }

    override fun stopRefresh(success: Boolean) {
        mRefreshLayout.finishRefresh(success)
    }

    override fun stopLoadMore(success: Boolean) {
        mRefreshLayout.finishLoadMore(success)
    }

    override fun stopLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 开启加载更多
     * @return  true 加载更多，false 不加载更多
     */
    protected abstract fun enableLoadMore(): Boolean

    /**
     * 开启刷新
     * @return  true 可刷新，false 不可刷新
     */
    protected abstract fun enableRefresh(): Boolean

    /**
     * 绑定 RefreshLayout
     */
    protected abstract fun onBindRefreshLayout(): Int
}
