package com.quavinia.fusion.common.extension

import androidx.lifecycle.Observer

/**
 * Keeps every delivered value in order, including nulls, and is never cleared.
 */
class LiveDataTestObserver<T> : Observer<T> {
    val observedValues = mutableListOf<T>()

    override fun onChanged(value: T) {
        observedValues.add(value)
    }
}
