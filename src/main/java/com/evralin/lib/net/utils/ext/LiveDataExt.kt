package com.evralin.lib.net.utils.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Calls action with each non-null value while this owner is active.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { it?.let(action) }
}

@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    owner.observe(liveData, action)
