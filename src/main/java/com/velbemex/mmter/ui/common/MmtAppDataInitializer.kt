package com.velbemex.mmter.ui.common

import com.velbemex.mmter.domain.SessionManager

object MmtAppDataInitializer {

    // Mutualized method to check the correlation id and refresh it if necessary
    @JvmStatic
    fun initAppData(mSessionManager: SessionManager, isDeepLink: Boolean = false) {
        if (isDeepLink) {
            // when the app is triggered by its deep links,
            // if the app is already opened at this deep link moment, we would not initialize the correlation ID again
            val correlationId = mSessionManager.correlationId()

            // in the case that no correlation id exists,  we create a new one
            if (correlationId.isNullOrEmpty()) {
                // Null and empty ids both get a new one; a blank id is kept as is.
                mSessionManager.initNewCorrelationId()
            }
        } else {
            // Other launches always start a new session, whatever id already exists.
            mSessionManager.initNewSession()
        }
    }
}
