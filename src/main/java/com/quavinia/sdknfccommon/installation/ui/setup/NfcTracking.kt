package com.quavinia.sdknfccommon.installation.ui.setup

import androidx.annotation.StringRes

/**
 * Holds only the types for tracking configuration and has no state of its own.
 */
class NfcTracking {

    /**
     * Every entry defaults to null, so Data() holds no screens or events and callers name only the
     * ones they supply. As a data class, copy() replaces just the named entries and keeps the
     * rest.
     */
    data class Data(
        // -------------- NFC Setup -------------- //

        val setupLandingInitScreen: Screen? = null,
        val setupLandingEnableNfcDialogScreen: Screen? = null,

        val setupLandingStartInstallButtonEvent: Event? = null,
        val setupLandingLaterButtonEvent: Event? = null,
        val setupLandingMoreOptionButtonEvent: Event? = null,
        val setupLandingEnableNfcEvent: Event? = null,

        val setupDescriptionInitScreen: Screen? = null,
        val setupDescriptionEnableNfcDialogScreen: Screen? = null,
        val setupDescriptionMapScreen: Screen? = null,

        val setupDescriptionEnableNfcEvent: Event? = null,
        val setupDescriptionStartInstallEvent: Event? = null,
        val setupDescriptionLaterEvent: Event? = null,
        val setupDescriptionFrequentQuestionEvent: Event? = null,
        val setupDescriptionCGUEvent: Event? = null,
        val setupDescriptionCGVEvent: Event? = null,

        val setupInstallServiceInitScreen: Screen? = null,
        val setupInstallServiceSuccessScreen: Screen? = null,
        val setupInstallServiceAbandonNfcDialogScreen: Screen? = null,

        val setupInstallServiceAbandonNfcEvent: Event? = null,
        val setupInstallServiceGoToNextScreenEvent: Event? = null,
        val setupInstallServiceLaunchEvent: Event? = null,
        val setupInstallServiceReloadEvent: Event? = null,
        val setupInstallServiceStartEvent: Event? = null,
        val setupInstallServiceFailureEvent: Event? = null,

        val setupCheckEligibilityInitScreen: Screen? = null,
        val setupCheckEligibilityAbandonNfcDialogScreen: Screen? = null,
        val setupCheckEligibilityPermissionDialogScreen: Screen? = null,

        val setupCheckEligibilityPermissionGrantedEvent: Event? = null,
        val setupCheckEligibilityPermissionAlwaysDeniedEvent: Event? = null,
        val setupCheckEligibilityPermissionDeniedEvent: Event? = null,

        val setupCheckEligibilityAbandonNfcEvent: Event? = null,
        val setupCheckEligibilityReloadEvent: Event? = null,
        val setupCheckEligibilityLaunchEvent: Event? = null,
        val setupCheckEligibilityStartEvent: Event? = null,
        val setupCheckEligibilitySuccessEvent: Event? = null,
        val setupCheckEligibilityFailureEvent: Event? = null,

        val setupCheckAgentAlreadyInstalledInitScreen: Screen? = null,
        val setupCheckAgentNeedInstallInitScreen: Screen? = null,
        val setupCheckAgentNeedUpdateInitScreen: Screen? = null,
        val setupCheckAgentAbortDialogScreen: Screen? = null,

        val setupCheckAgentAbortEvent: Event? = null,
        val setupCheckAgentToInstallEvent: Event? = null,
        val setupCheckAgentToUpdateEvent: Event? = null,
        val setupCheckAgentInstallationEvent: Event? = null,
        val setupCheckAgentInstallationSuccessEvent: Event? = null,
        val setupCheckAgentInstallationFailureEvent: Event? = null,

        val setupAbandonInitScreen: Screen? = null,
        val setupAbandonConfirmEvent: Event? = null,
        val setupAbandonCancelEvent: Event? = null,

        // -------------- NFC Errors -------------- //

        val errorMobileSeUnavailableScreen: Screen? = null,
        val errorMobileSeUnavailableEvent: Event? = null,
        val errorMobileSubscriptionEligibilityScreen: Screen? = null,
        val errorMobileSubscriptionEligibilityEvent: Event? = null,
        val errorMobileIncompatibilityDeviceScreen: Screen? = null,
        val errorMobileIncompatibilityDeviceEvent: Event? = null,
        val errorMobileIccAbsentScreen: Screen? = null,
        val errorMobileIccAbsentEvent: Event? = null,
        val errorOtherScreen: Screen? = null,
        val errorOtherEvent: Event? = null,
        val errorBackEvent: Event? = null,
        val errorFaqEvent: Event? = null,
        val errorFeedbackEvent: Event? = null,
    )
    /**
     * screenId is a string resource id, not the screen name itself.
     */
    data class Screen(@StringRes val screenId: Int)
    /**
     * Category, action and label are string resource ids, not text. labelId has no default, so
     * callers must pass it even when null. errorLabel is plain text that can be set after
     * construction; being a constructor property, it takes part in equals and hashCode, so
     * changing it also changes how this Event, and any Data holding it, compares.
     */
    data class Event(
        @StringRes val categoryId: Int,
        @StringRes val actionId: Int,
        @StringRes val labelId: Int?,
        var errorLabel: String? = null
    )
}
