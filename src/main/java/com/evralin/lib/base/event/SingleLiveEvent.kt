package com.evralin.lib.base.event

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 *    desc   : LiveData 使用事件派发----粘性事件只执行一次
 *    每次 setValue 后只向观察者分发一次，避免页面重新回到前台时重复回调 Observer 的 onChanged()。
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val TAG = "SingleLiveEvent"

    //原子性的
    private val mPending = AtomicBoolean(false)

    //事件观察者添加
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (this.hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            //compareAndSet 当值为true时将其置为false并分发一次
            if (mPending.compareAndSet(true, false)) {
                // Only the wrapper that finds the flag true and clears it delivers, so each
                // setValue reaches one observer once and is not replayed when the page returns to
                // the foreground.
                observer.onChanged(t)
            }
        })
    }

    //事件值设置
    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because LiveData dispatches to active
        // observers inside that call.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value on the main thread.
     */
    fun call() {
        // setValue has to run on the main thread, so the null is posted through Dispatchers.Main.
        MainScope().launch(Dispatchers.Main) {
            value = null  //相当于 setValue(null)
        }
    }
}
