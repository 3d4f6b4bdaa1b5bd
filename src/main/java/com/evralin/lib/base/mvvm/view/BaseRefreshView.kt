package com.evralin.lib.base.mvvm.view

/**
 * 下拉刷新、上拉加载页面的行为
 */
interface BaseRefreshView : BaseView {

    /**
     * 是否开启刷新
     */
    fun enableRefresh(enable: Boolean)

    /**
     * 是否开启加载更多
     */
    fun enableLoadMore(enable: Boolean)

    /**
     * 是否开启自动加载更多
     */
    fun enableAutoLoadMore(enable: Boolean)

    /**
     * 刷新事件
     */
    fun onRefreshEvent()

    /**
     * 加载更多事件
     */
    fun onLoadMoreEvent()

    /**
     * 自动加载事件
     */
    fun onAutoLoadEvent()

    /**
     * 自动刷新
     */
    fun autoLoadData()

    /**
     * 停止刷新
     */
    fun stopRefresh(success: Boolean)

    /**
     * 停止加载更多
     */
    fun stopLoadMore(success: Boolean)

    /**
     * 停止加载更多，且没有更多数据
     */
    fun stopLoadMoreWithNoMoreData()
}
