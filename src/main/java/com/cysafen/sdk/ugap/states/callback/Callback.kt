package com.cysafen.sdk.ugap.states.callback

import com.cysafen.sdk.ugap.states.model.Error
import com.cysafen.sdk.ugap.states.model.Result

interface Callback {
    fun onStarted()
    /**
     * Both the collection and each of its elements may be null.
     */
    fun onResult(callback: Collection<Result?>?)
    fun onError(error: Error)
    fun onEnded()
    fun onTimeout()
}
