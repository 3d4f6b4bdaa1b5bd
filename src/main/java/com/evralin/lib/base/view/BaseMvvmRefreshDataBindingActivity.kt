/*
 * An abstract activity base that adds pull-to-refresh and load-more handling to the MVVM
 * data-binding activity. During common view setup it binds a SmartRefreshLayout by the id the
 * subclass supplies, applies the subclass's enable flags, and routes gestures to onRefreshEvent or
 * onLoadMoreEvent. It then observes the view model's refresh events, so the view model can start
 * an automatic refresh or end either loading state.
 */
package com.evralin.lib.base.view

import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evralin.lib.base.mvvm.view.BaseRefreshView
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel

/**
 * 刷新 基类
 */
abstract class BaseMvvmRefreshDataBindingActivity<V : ViewDataBinding, VM : BaseRefreshViewModel> : BaseMvvmDataBindingActivity<V, VM>(), BaseRefreshView {

    /**
     * Assigned only in initRefreshView; any use before initCommonView runs throws the lateinit
     * access error.
     */
    protected lateinit var mRefreshLayout: SmartRefreshLayout
    /**
     * 是否是刷新
     */
    protected var isRefresh = true

    /**
     * 初始化公共的View
     */
    override fun initCommonView() {
        super.initCommonView()
        initRefreshView()
        // Runs after initRefreshView because each observer callback drives mRefreshLayout.
        initBaseViewRefreshObservable()
    }

    /**
     * 初始化刷新Layout
     */
    private fun initRefreshView() {

        mRefreshLayout = findViewById(onBindRefreshLayout())

        // The abstract no-argument overloads supply the flags and the one-argument overrides apply
        // them to the layout.
        enableRefresh(enableRefresh())
        enableLoadMore(enableLoadMore())

        mRefreshLayout.setOnRefreshListener {
            // Set before the handler runs, so a subclass can read it there to tell a refresh
            // (true) from a load-more (false).
            isRefresh = true
            onRefreshEvent()
        }

        mRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            onLoadMoreEvent()
        }
    }

    /**
     * 初始化刷新相关的观察者
     */
    private fun initBaseViewRefreshObservable() {
        //RefreshLayout：自动刷新
        mViewModel.mUIChangeRefreshLiveData.autoRefreshLiveEvent.observe(this, { aVoid ->
            autoLoadData()
        })
        //RefreshLayout：停止刷新
        mViewModel.mUIChangeRefreshLiveData.stopRefreshLiveEvent
                .observe(this, { success ->
                    this.stopRefresh(success)
                })

        //RefreshLayout：停止加载更多
        mViewModel.mUIChangeRefreshLiveData.stopLoadMoreLiveEvent.observe(this, { success ->
            stopLoadMore(success)
        })
        //RefreshLayout：停止加载更多，没有更多数据
        mViewModel.mUIChangeRefreshLiveData.stopLoadMoreWithNoMoreDataEvent.observe(this, { aVoid ->
            stopLoadMoreWithNoMoreData()
        })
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

    /**
     * autoRefresh fires the refresh listener set above, so isRefresh becomes true as for a manual
     * pull.
     */
    override fun autoLoadData() {
        mRefreshLayout.autoRefresh()
    }

    override fun stopRefresh(success: Boolean) {
        mRefreshLayout.finishRefresh(success)
    }

    override fun stopLoadMore(success: Boolean) {
        mRefreshLayout.finishLoadMore(success)
    }

    /**
     * Ends load-more and marks the list as having no more data.
     */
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
