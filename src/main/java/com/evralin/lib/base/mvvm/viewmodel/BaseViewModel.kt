/*
 * BaseViewModel runs caller-supplied suspend blocks on viewModelScope with Dispatchers.IO, and
 * reports UI requests through SingleLiveEvent channels grouped in one UIChangeLiveData object. The
 * request helpers catch and log any Throwable from the block. The loading variants post a show
 * event for the translucent loading view before the block and a hide event after it. The post*
 * methods push values into mUIChangeLiveData's fields for a view layer to observe. The lifecycle
 * overrides are empty hooks for subclasses.
 */
package com.evralin.lib.base.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evralin.lib.base.event.SingleLiveEvent
import com.evralin.lib.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), IBaseViewModel {

    /**
     * This is a public var, so replacing it changes the object that every post* method writes to.
     */
    var mUIChangeLiveData: UIChangeLiveData = UIChangeLiveData()

    /**
     * These are the map keys used by postStartActivityEvent. They are vars, so changing them
     * changes the keys of later events.
     */
    object ParameterField {
        var CLASS = "CLASS"
        var BUNDLE = "BUNDLE"
    }

    /**
     * The hide event is posted on both the success path and the catch path, so a failing handle
     * still clears the loading view. The Throwable is logged and not rethrown. postValue lets
     * these events be sent from the IO thread.
     */
    fun requsetDataLoading(isShowLoading: Boolean = true, handle: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            try {
                if (isShowLoading) {
                    postShowTransLoadingViewEvent(true)
                }

                handle()

                if (isShowLoading) {
                    postShowTransLoadingViewEvent(false)
                }
            } catch (throwable: Throwable) {
                KLog.e("requsetDataLoading", "requsetDataLoading     $throwable")
                if (isShowLoading) {
                    postShowTransLoadingViewEvent(false)
                }

            }
        }
    }

    /**
     * The loading view is shown regardless of any flag, and the cancel flag is posted right after
     * it. handle runs in an async child whose own try/catch swallows errors, so join returns
     * normally and the hide event is posted only after handle has finished.
     */
    fun requsetDataShowLoading(cancelloading : Boolean = false,handle: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            postShowTransLoadingViewEvent(true)
            postCancelLoadingEvent(cancelloading)
            val job = async {
                try {
                    handle()
                } catch (throwable: Throwable) {
                    KLog.e("requsetDataLoading", "requsetDataLoading     $throwable")
                }
            }
            job.join()
            postShowTransLoadingViewEvent(false)
        }
    }

    /**
     * This posts no loading events. Errors are only logged, under the same tag as the loading
     * variants.
     */
    fun requestData(handle: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            try {
                handle()
            } catch (throwable: Throwable) {
                KLog.e("requsetDataLoading", "requsetDataLoading     $throwable")
            }
        }
    }

    /**
     * This returns the given event unchanged, or a new one when it is null. The getters in
     * UIChangeLiveData pass their backing field through here on each read.
     */
    open fun <T> createLiveData(liveData: SingleLiveEvent<T>?): SingleLiveEvent<T> {
        var liveDatatmp = liveData
        if (liveDatatmp == null) {
            liveDatatmp = SingleLiveEvent()
        }
        return liveDatatmp
    }


    /**
     * It is an inner class so its initialisers and getters can call the enclosing view model's
     * createLiveData. If an override returned a different object for a non-null argument,
     * observers would see a new event on each read.
     */
    inner class UIChangeLiveData : SingleLiveEvent<Any>() {
        var showToastViewEvent: SingleLiveEvent<String?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var showInitLoadViewEvent: SingleLiveEvent<Boolean?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var showTransLoadingViewEvent: SingleLiveEvent<Boolean?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var showNoDataViewEvent: SingleLiveEvent<Boolean?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var showNetWorkErrViewEvent: SingleLiveEvent<Boolean?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        /**
         * The map holds a Class under ParameterField.CLASS and, when one is given, a Bundle under
         * ParameterField.BUNDLE.
         */
        var startActivityEvent: SingleLiveEvent<Map<String, Any>> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var finishActivityEvent: SingleLiveEvent<Void?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var onBackPressedEvent: SingleLiveEvent<Void?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var cancelLoadingEvent: SingleLiveEvent<Boolean?> = createLiveData(null)
            get() {
                field = createLiveData(field)
                return field
            }
            private set
    }

    open fun postShowToastViewEvent(message: String) {
        mUIChangeLiveData.showToastViewEvent.postValue(message)
    }

    open fun postShowInitLoadViewEvent(show: Boolean) {
        mUIChangeLiveData.showInitLoadViewEvent.postValue(show)
    }

    open fun postShowNoDataViewEvent(show: Boolean) {
        mUIChangeLiveData.showNoDataViewEvent.postValue(show)
    }

    open fun postShowTransLoadingViewEvent(show: Boolean) {
        mUIChangeLiveData.showTransLoadingViewEvent.postValue(show)
    }

    open fun postShowNetWorkErrViewEvent(show: Boolean) {
        mUIChangeLiveData.showNetWorkErrViewEvent.postValue(show)
    }

    /**
     * For example, postStartActivityEvent(Foo::class.java, null) posts a map with one entry: the
     * BUNDLE key is absent, not mapped to null.
     */
    open fun postStartActivityEvent(clz: Class<*>, bundle: Bundle?) {
        val params: MutableMap<String, Any> = HashMap()
        params[ParameterField.CLASS] = clz
        if (bundle != null) {
            params[ParameterField.BUNDLE] = bundle
        }
        mUIChangeLiveData.startActivityEvent.postValue(params)
    }

    /**
     * This uses call() with no payload rather than postValue, as onBackPressedEvent does.
     */
    open fun postFinishActivityEvent() {
        mUIChangeLiveData.finishActivityEvent.call()
    }

    open fun postOnBackPressedEvent() {
        mUIChangeLiveData.onBackPressedEvent.call()
    }

    open fun postCancelLoadingEvent(cancel: Boolean) {
        mUIChangeLiveData.cancelLoadingEvent.postValue(cancel)
    }

    /**
     * The IBaseViewModel lifecycle callbacks are left empty here.
     */
    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
