package com.quavinia.fusion.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Removed after the first value; if the owner is destroyed first, the lifecycle removes it.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // If no value ever arrives, this observer stays registered forever.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeUntil(predicate: (T) -> Boolean, observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // The matching value is still delivered before removal.
            if (predicate(value)) {
                removeObserver(this)
            }
        }
    })
}

/**
 * Registered forever and never removed.
 */
fun <T> LiveData<T>.testObserver() = LiveDataTestObserver<T>().also { observeForever(it) }
