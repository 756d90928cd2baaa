package com.cysafen.sdk.ugap.common.flow.step

import core.ApplicationContextHolder

import com.cysafen.sdk.ugap.common.entrypoint.Failure

class CheckSDKInitialized(success: () -> Unit, error: (Failure) -> Unit) {
    init {
        // Only ApplicationContextHolder is consulted; the state manager's current state plays no
        // part.
        if (!ApplicationContextHolder.isInitialized()) {
            error.invoke(Failure.SDK_NOT_INITIALIZED)
        } else {
            success.invoke()
        }
    }
}
