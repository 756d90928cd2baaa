package com.cysafen.sdk.ugap.common.flow.step

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import core.ApplicationContextHolder
import core.AppLogger
import core.LogEventType

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

class CheckPermissionGiven(success: () -> Unit, error: (Failure) -> Unit) {
    init {
        if (!isPermissionGiven(ApplicationContextHolder.applicationContext!!)) {
            error.invoke(Failure.MISSING_PERMISSION)
            // The event is logged after the error callback, always tagged with source SE, whatever
            // flow called this step.
            AppLogger.eventLog(LogEventType.MISSING_PERMISSION, "Check permission given flow step started",
                    sourceType = SourceType.SE, error = true)
        } else {
            success.invoke()
        }
    }

    private fun isPermissionGiven(c: Context): Boolean {
        // READ_PHONE_STATE is a runtime permission from API 23, so declaring it in the manifest
        // alone does not make it pass.
        return ContextCompat.checkSelfPermission(c, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }
}
