package com.velbemex.mmter.ui.common.tracking.helpers

import com.quavinia.sdkcommon.core.analytics.NO_PARAMS
import com.quavinia.sdkcommon.core.analytics.StatSender
import com.quavinia.sdkcommon.core.analytics.param
import com.quavinia.sdkcommon.core.analytics.params
import com.quavinia.sdkcommon.core.analytics.sendStat
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsAction.*
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsCategory.*
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsCustomKeys.*
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsEventKeys.*
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsLabel.*
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsScreenName.*
import com.velbemex.mmter.ui.common.tracking.model.TrackModel

/**
 * Only parameter key sent with a screen view from trackPage.
 */
private const val SCREEN_NAME: String = "screenName"

/**
 * Sends analytics events and screen views through the given [StatSender].
 */
class TrackingAnalyticsHelper(private val statSender: StatSender) {

    /**
     * When no label is given, null is passed under the eventLabel key.
     */
    private fun trackEvent(category: String, action: String, label: String? = null) {
        statSender.sendStat(
                TrackingAnalyticsKPI.KPI_TRACK_EVENT.label,
                params(
                        EVENT_CATEGORY.label to category,
                        EVENT_ACTION.label to action,
                        EVENT_LABEL.label to label
                )
        )
    }

    /**
     * Screen views carry the screen name and nothing else.
     */
    private fun trackPage(screenName: TrackingAnalyticsScreenName) {
        statSender.sendStat(
                TrackingAnalyticsKPI.KPI_SCREEN_VIEW.label,
                param(SCREEN_NAME to screenName.label)
        )
    }

    /**
     * The three refund values arrive as strings and go out unchanged under their custom keys,
     * beside the usual category, action and label.
     */
    fun trackConfirmRefund(terRefundTarif: String, terRefundFee: String, terRefundAmount: String) {
        statSender.sendStat(
                TrackingAnalyticsKPI.KPI_TRACK_EVENT.label,
                params(
                        EVENT_CATEGORY.label to EVENT_CATEGORY_REFUND_TER.label,
                        EVENT_ACTION.label to EVENT_ACTION_CONFIRM_REFUND.label,
                        EVENT_LABEL.label to EVENT_LABEL_CONFIRM_REFUND.label,
                        EVENT_CUSTOM_KEY_REFUND_TARIF.label to terRefundTarif,
                        EVENT_CUSTOM_KEY_REFUND_FEE.label to terRefundFee,
                        EVENT_CUSTOM_KEY_REFUND_AMOUNT.label to terRefundAmount
                )
        )
    }

    fun trackEnableNfc() {
        trackEvent(EVENT_CATEGORY_NFC_INSTALLATION.label, EVENT_ACTION_ENABLE_NFC.label)
    }

    fun trackEnableNfcFeaturePopIn() {
        trackPage(NFC_TER_POP_IN_INSTALLATION)
    }

    /**
     * Sent as a screen view, but with only the free-ticket key and no screenName parameter.
     */
    fun trackFreeBasketScreen() {
        statSender.sendStat(
                TrackingAnalyticsKPI.KPI_SCREEN_VIEW.label, params(
                EVENT_CUSTOM_KEY_FREE_TICKET.label to EVENT_LABEL_FREE_BASKET.label
        )
        )
    }

    fun trackNfcProductDescription() {
        trackPage(NFC_TER_INSTALLATION_INTRO)
    }

    /**
     * Category, action and label come from trackModel and may each be null.
     */
    fun trackOfferSelected(trackModel: TrackModel, isFreeTicket: Boolean) {
        // The free-ticket key is added only for free tickets; otherwise NO_PARAMS is appended and
        // the event is unchanged.
        val freeBasket = if (isFreeTicket)
            params(EVENT_CUSTOM_KEY_FREE_TICKET.label to EVENT_LABEL_FREE_BASKET.label)
        else NO_PARAMS
        statSender.sendStat(
                TrackingAnalyticsKPI.KPI_TRACK_EVENT.label,
                params(
                        EVENT_CATEGORY.label to trackModel.category?.label,
                        EVENT_ACTION.label to trackModel.action?.label,
                        EVENT_LABEL.label to trackModel.label?.label)
                        .plus(freeBasket)
        )
    }

    fun trackPageProofDownloadStart() {
        trackEvent(EVENT_CATEGORY_PROOF_TER.label, EVENT_ACTION_DOWNLOAD_PROOF.label)
    }

    fun trackPageProofDownloadSuccess() {
        trackEvent(EVENT_CATEGORY_PROOF_TER.label, EVENT_PROOF_DOWNLOAD_SUCCESS.label)
    }

    fun trackPageProofTravelerSelection() {
        trackPage(SCREEN_PROOF_TRAVELER_SELECTION)
    }

    fun trackPageRefundConfirmation() {
        trackPage(SCREEN_REFUND_CONFIRMATION)
    }

    fun trackPageRefundError() {
        trackPage(SCREEN_REFUND_ERROR)
    }

    fun trackPageRefundFailToRefund() {
        trackPage(SCREEN_REFUND_ERROR_FAIL_REFUND)
    }

    fun trackPageRefundNotRefundable() {
        trackPage(SCREEN_REFUND_ERROR_NOT_REFUNDABLE)
    }

    fun trackPageRefundQuotation() {
        trackPage(SCREEN_REFUND_QUOTATION)
    }

    fun trackPageRefundTravelerSelection() {
        trackPage(SCREEN_REFUND_TRAVELER_SELCETION)
    }

    fun trackRefundBackHome() {
        trackEvent(EVENT_CATEGORY_REFUND_TER.label,
                EVENT_ACTION_BACK_HOME.label,
                EVENT_LABEL_BACK_TO_TICKETS.label)
    }

    fun trackRefundErrorContactClientService() {
        trackEvent(EVENT_CATEGORY_REFUND_TER.label, EVENT_ACTION_REFUND_ERROR_CONTACT.label)
    }

    /**
     * Same category and action as trackRefundErrorContactClientService; only the label tells the
     * exit click apart.
     */
    fun trackRefundErrorExit() {
        trackEvent(
                EVENT_CATEGORY_REFUND_TER.label,
                EVENT_ACTION_REFUND_ERROR_CONTACT.label,
                EVENT_LABEL_REFUND_ERROR_EXIT.label
        )
    }

    fun trackStartNfcInstallation() {
        trackEvent(EVENT_CATEGORY_NFC_INSTALLATION.label, EVENT_ACTION_START_NFC_INSTALLATION.label)
    }

    fun trackTravelerSelectionValidateButton() {
        trackEvent(EVENT_CATEGORY_REFUND_TER.label,
                EVENT_ACTION_PASSENGER_SELECTION.label,
                EVENT_LABEL_CLIC_VALIDATE.label)
    }

    /**
     * Built directly rather than through trackEvent because it needs the extra free-ticket key.
     */
    fun trackValidateFreeTicket() {
        statSender.sendStat(
                TrackingAnalyticsKPI.KPI_TRACK_EVENT.label,
                params(
                        EVENT_CATEGORY.label to EVENT_CATEGORY_PAY_BASKET.label,
                        EVENT_ACTION.label to EVENT_ACTION_PAY_BASKET.label,
                        EVENT_LABEL.label to EVENT_LABEL_PAY_BASKET.label,
                        EVENT_CUSTOM_KEY_FREE_TICKET.label to EVENT_LABEL_FREE_BASKET.label
                )
        )
    }
}
