package com.cysafen.sdk.ugap.common.flow.step

import core.AppLogger
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Failure

internal class CheckSdkInitFileExists(
    success: () -> Unit,
    error: (Failure) -> Unit
) {

    init {

        // Exactly one of success or error runs, during construction; a stored PRODUCTS entry is
        // what counts as an initialized SDK.
        if (!SecureStorage.isPresent(StorageKey.PRODUCTS.name)) {
            AppLogger.info("sdk not initialized")
            error(
                Failure.SDK_NOT_INITIALIZED
            )
        } else {
            success()
        }
    }
}
