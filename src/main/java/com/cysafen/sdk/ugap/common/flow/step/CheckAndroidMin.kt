package com.cysafen.sdk.ugap.common.flow.step

import android.os.Build

import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.get.aom.data.model.AndroidReqs

/**
 * The check runs in the constructor, so creating the object starts the step.
 */
class CheckAndroidMin(success: () -> Unit, error: (Failure) -> Unit) {
    init {
        try {
            val aReqs = SecureStorage.getObject(
                StorageKey.ANDROID_REQS.name,
                AndroidReqs::class.java
            )

            // A bound of zero or less means no limit. For example, min 23 with max 0 rejects only
            // devices below API 23.
            if ((aReqs.min_sdk_version > 0 && Build.VERSION.SDK_INT < aReqs.min_sdk_version) ||
                (aReqs.max_sdk_version > 0 && Build.VERSION.SDK_INT > aReqs.max_sdk_version)
            ) {
                error.invoke(Failure.INCOMPATIBLE_ANDROID_VERSION)
            } else {
                success.invoke()
            }
        } catch (e: Exception) {
            // Missing or unreadable requirements do not block the flow
            success.invoke()
        }
    }
}
