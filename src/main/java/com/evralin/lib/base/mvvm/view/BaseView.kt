/*
 * Pure contract with no default bodies: a concrete implementer must supply all twelve members,
 * including both showNoDataView overloads.
 */
package com.evralin.lib.base.mvvm.view

/**
 * 页面的公共行为：数据加载与各覆盖层的显示隐藏
 */
interface BaseView {

    fun initListener()

    fun initData()

    fun finishActivity()

    fun showInitLoadView()

    fun hideInitLoadView()

    fun showTransLoadingView()

    fun hideTransLoadingView()

    fun showNoDataView()

    fun showNoDataView(resid: Int)

    fun hideNoDataView()

    fun showNetWorkErrView()

    fun hideNetWorkErrView()
}
