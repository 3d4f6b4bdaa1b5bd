/*
 * An abstract Activity base that connects a SmartRefreshLayout to a view model that supports
 * refreshing. During initCommonView it finds the layout by the id the subclass supplies and
 * applies the subclass's refresh and load-more switches. It records in isRefresh which gesture
 * started the current request. Live events from the view model then start an automatic refresh or
 * end the refresh or load-more animation.
 */
package com.evralin.lib.base.view

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evralin.lib.base.mvvm.view.BaseRefreshView
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel

abstract class BaseMvvmRefreshActivity<VM : BaseRefreshViewModel> :  BaseMvvmActivity<VM>(), BaseRefreshView {

    protected abstract fun onBindRefreshLayout(): Int

    protected abstract fun enableRefresh(): Boolean

    protected abstract fun enableLoadMore(): Boolean

    protected lateinit var mRefreshLayout: SmartRefreshLayout

    /**
     * Set to true by the pull-down listener and false by the load-more listener, so code handling
     * results can tell which gesture started the request.
     */
    protected var isRefresh = true // 是否是下拉刷新

    override fun initCommonView() {
        super.initCommonView()
        // Must run before the observers are registered, because every observer callback uses
        // mRefreshLayout, a lateinit that throws if read before it is assigned.
        initRefreshView()
        initBaseViewRefreshObservable()
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshView() {
        mRefreshLayout = findViewById(onBindRefreshLayout())
        // Passes the subclass's answers from the no-argument abstract methods into the Boolean
        // overloads below.
        enableRefresh(enableRefresh())
        enableLoadMore(enableLoadMore())
        mRefreshLayout.setOnRefreshListener {
            isRefresh = true
            onRefreshEvent()
        }
        mRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            onLoadMoreEvent()
        }
    }

    /**
     * 初始化刷新事件的监听
     */
    private fun initBaseViewRefreshObservable() {

        mViewModel.mUIChangeRefreshLiveData.autoRefreshLiveEvent.observe(
            this,
            {
                autoLoadData()
            })

        // The event value is forced non-null with !!, so a null posted here throws a
        // NullPointerException.
        mViewModel.mUIChangeRefreshLiveData.stopRefreshLiveEvent.observe(
            this,
            { success -> stopRefresh(success!!) })

        mViewModel.mUIChangeRefreshLiveData.stopLoadMoreLiveEvent.observe(
            this,
            { success -> stopLoadMore(success!!) })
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

    override fun autoLoadData() {
        // autoRefresh fires the refresh listener set above, so isRefresh becomes true and
        // onRefreshEvent runs.
        mRefreshLayout.autoRefresh()
    }

    override fun stopRefresh(success: Boolean) {
        mRefreshLayout.finishRefresh(success)
    }

    override fun stopLoadMore(success: Boolean) {
        mRefreshLayout.finishLoadMore(success)
    }

    override fun onAutoLoadEvent() {}

}
