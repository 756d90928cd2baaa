package com.quavinia.sdkcommon.core.ui.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Calls [action] with each view state the [liveData] holds while [owner] is at least started.
 */
fun <T> observeData(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(owner, Observer { action(it) })
}

/**
 * Calls [action] with each view action fired on [event] while [owner] is at least started; a
 * [SingleLiveEvent] delivers each action once.
 */
fun <T> observeEvent(owner: LifecycleOwner, event: LiveData<T>, action: (T) -> Unit) {
    event.observe(owner, Observer { action(it) })
}

@JvmName("observeDataOf")
fun <T> LifecycleOwner.observeData(liveData: LiveData<T>, action: (T) -> Unit) = observeData(this, liveData, action)

@JvmName("observeEventOf")
fun <T> LifecycleOwner.observeEvent(event: LiveData<T>, action: (T) -> Unit) = observeEvent(this, event, action)
