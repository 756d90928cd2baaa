package com.cysafen.sdk.ugap.common.flow.step

import android.provider.Settings

import core.ApplicationContextHolder

import com.cysafen.sdk.ugap.common.entrypoint.Failure

class CheckGcmAvailable(success: () -> Unit, error: (Failure) -> Unit) {
    init {
        // Only airplane mode is checked. A missing setting reads as 0, meaning not in airplane
        // mode.
        if (Settings.Global.getInt(ApplicationContextHolder.applicationContext!!.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            // Airplane mode is activated
            error.invoke(Failure.UNAVAILABLE_GSM)
        } else {
            success.invoke()
        }
    }
}
