/*
 * The four single-shot events live in UIChangeRefreshLiveData, and each post method fires one. The
 * two stop events carry a Boolean success flag that defaults to true. The other two carry no
 * payload and are fired with call().
 */
package com.evralin.lib.base.mvvm.viewmodel

import com.evralin.lib.base.event.SingleLiveEvent

/**
 * 带刷新、加载更多的 ViewModel 基类，通过 mUIChangeRefreshLiveData 通知页面的刷新控件
 */
abstract class BaseRefreshViewModel : BaseViewModel() {

    /**
     * A var: assigning a new instance leaves observers of the old one receiving nothing further.
     */
    var mUIChangeRefreshLiveData: UIChangeRefreshLiveData = UIChangeRefreshLiveData()

    /**
     * 刷新数据
     */
    abstract fun refreshData()

    /**
     * 加载更多
     */
    abstract fun loadMore()

    inner class UIChangeRefreshLiveData : SingleLiveEvent<Any>() {
        var autoRefreshLiveEvent: SingleLiveEvent<Void?> = createLiveData(null)
            get() {
                // Every read passes the stored event through createLiveData and keeps the result.
                // The getter, not just the initializer, therefore decides which instance callers
                // get. The setter is private, so only these getters replace it.
                field = createLiveData(field)
                return field
            }
            private set

        var stopRefreshLiveEvent: SingleLiveEvent<Boolean> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var stopLoadMoreLiveEvent: SingleLiveEvent<Boolean> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var stopLoadMoreWithNoMoreDataEvent: SingleLiveEvent<Void?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set
    }

    /**
     * Runs autoRefresh on the refresh layout, which then calls onRefreshEvent.
     */
    open fun postAutoRefreshEvent() {
        mUIChangeRefreshLiveData.autoRefreshLiveEvent.call()
    }

    open fun postStopRefreshEvent(success: Boolean = true) {
        // The posted value is the success flag, true unless the caller passes false.
        mUIChangeRefreshLiveData.stopRefreshLiveEvent.postValue(success)
    }

    open fun postStopLoadMoreEvent(success: Boolean = true) {
        mUIChangeRefreshLiveData.stopLoadMoreLiveEvent.postValue(success)
    }

    open fun postStopLoadMoreWithNoMoreDataEvent() {
        mUIChangeRefreshLiveData.stopLoadMoreWithNoMoreDataEvent.call()
    }
}
