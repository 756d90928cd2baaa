package com.quavinia.fusion.feature.edenred

import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import javax.inject.Inject

class ShouldShowEdenredPopupUsecase @Inject constructor(private val edenredPreferences: EdenredPreferences) {

    /**
     * True only when the remote flag is "true", in any letter case, and the popup has not been
     * seen yet.
     */
    suspend fun execute() : Boolean {
        val remoteConfigValue = RemoteConfig.suspendedGetSafely(RemoteKey.EDENRED_TER_VTC_TAXI)
        return if (!remoteConfigValue.equals("true", ignoreCase = true)) false
        else !edenredPreferences.shownOnce
    }

    fun execute(result: (shouldShowPopup: Boolean) -> Unit) {
        RemoteConfig.getSafely(
                RemoteKey.EDENRED_TER_VTC_TAXI,
                { remoteConfig: String ->
                    val isActivatedByRemoteConfig = remoteConfig.equals("true", ignoreCase = true)
                    val shouldShowPopup = isActivatedByRemoteConfig && !edenredPreferences.shownOnce
                    result(shouldShowPopup)
                },
                {
                    // A failed remote config read hides the popup.
                    result(false)
                }
        )
    }
}
