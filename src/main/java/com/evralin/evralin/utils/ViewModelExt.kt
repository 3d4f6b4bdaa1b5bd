/*
 * These two extensions handle a paged list for a BaseRefreshViewModel in two steps.
 * handPageContianData takes a network Resource. On success it marks whether the page is the first
 * one and posts it to a LiveData. On failure it shows the error and stops the refresh and
 * load-more indicators. updatePageAdapterData takes such a posted page. It clears the adapter or
 * appends to it, and signals when no further pages exist.
 */
package com.evralin.evralin.utils

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.net.dto.Resource
import com.evralin.lib_base.R

/**
 * 根据条件处理分页数据
 */
fun <T> BaseRefreshViewModel.handPageContianData(
    result: Resource<PageListContainBean<T>?>,
    liveData: MutableLiveData<PageListContainBean<T>>,
    mPage: Int = 1
) {
    if (result.isSuccess) {
        // isFirst is set here and read by updatePageAdapterData, which uses it to choose between
        // clearing the list and appending to it.
        result.data?.isFirst = mPage == 1
        result.data?.let {
            liveData.postValue(it)
        }
    } else {
        result.errorMessage?.showToast()
        // The indicator for the request that failed is stopped with false. The other indicator is
        // stopped with its default argument.
        if (mPage == 1) {
            postStopRefreshEvent(false)
            postStopLoadMoreEvent()
        } else {
            postStopLoadMoreEvent(false)
            postStopRefreshEvent()
        }
    }
}


/**
 * 处理页面返回数据结果
 */
fun <T, VH : BaseViewHolder> BaseRefreshViewModel.updatePageAdapterData(
    result: PageListContainBean<T>?,
    adapter: BaseQuickAdapter<T, VH>,
    pageSize: Int = 10
) {
    result?.let {
        // The empty view is installed only once, the first time a page arrives.
        if (!adapter.hasEmptyView()) adapter.setEmptyView(
            R.layout.view_adapter_message_frag_empty
        )
        // A first page replaces the old items, so a pull-to-refresh does not stack duplicates.
        if (result.isFirst) {
            adapter.data.clear()
            postStopRefreshEvent(true)
        } else {
            postStopLoadMoreEvent(true)
        }
        // A page shorter than pageSize marks the end of the list. For example, 7 items with the
        // default of 10 turns off further load-more.
        if (result.community == null || result.community.isEmpty() || result.community.size < pageSize) {  //数据不足pagesize 去掉无限加载
            postStopLoadMoreWithNoMoreDataEvent()
        }
        // A page without a list (null from the JSON) adds nothing.
        result.community?.let { adapter.data.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
