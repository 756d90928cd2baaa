package com.velbemex.mmter.ui.nfc

import android.app.Activity
import android.os.Bundle

import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfigDefaultImpl
import com.quavinia.sdknfccommon.installation.ui.error.view.NfcErrorView.Data
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.ui.common.TerActivity

/**
 * These overrides of the default config supply this app's drawables and the _mmt description
 * strings.
 */
class NfcErrorConfigMmtImpl: NfcErrorConfigDefaultImpl(){
    /**
     * The as? casts turn a missing key or a value of another type into null, so a bad bundle falls
     * through to the caller's callback instead of throwing.
     */
    override fun getErrorDefault(
        onActionPrimaryButtonClick: () -> Unit,
        callingActivity: Activity,
        bundle: Bundle
    ): Data = Data(
        imageResId = R.drawable.nfc_img_error_default,
        titleResId = R.string.nfc_error_title,
        descriptionResId = R.string.nfc_error_device_not_compatible_description,
        actionPrimaryButtonTextResId = R.string.nfc_error_continue_button_text,
        onActionPrimaryButtonClick = {
            val outward = bundle.getSerializable("EXTRA_OUTWARD_ITINERARY_KEY") as? ItineraryEntity
            val inward = bundle.getSerializable("EXTRA_INWARD_ITINERARY_KEY") as? ItineraryEntity
            // An outward itinerary was passed: reopen the TER screen with it
            if (outward != null) {
                // Inward may be null here; only the outward itinerary decides whether the screen
                // is reopened.
                TerActivity.start(
                    callingActivity,
                    outward,
                    inward
                )
            } else {
                // Without an outward itinerary the caller's own action runs, and the TER screen is
                // not started.
                onActionPrimaryButtonClick.invoke()
            }

        }
    )
    /**
     * The lib-box errors share the title and back button; the callback is passed through
     * unchanged, so what the button does stays with the caller.
     */
    override fun getErrorLibBoxMobileIncompatibilityDevice(
        onActionPrimaryButtonClick: () -> Unit
    ): Data =
        Data(
            imageResId = R.drawable.nfc_img_error_lib_box_mobile_incompatibility_device,
            titleResId = R.string.nfc_error_title,
            descriptionResId = R.string.nfc_error_lib_box_mobile_incompatibility_device_description_mmt,
            actionPrimaryButtonTextResId = R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick = onActionPrimaryButtonClick
        )
    override fun getErrorLibBoxMobileIccAbsent(
        onActionPrimaryButtonClick: () -> Unit
    ): Data =
        Data(
            imageResId = R.drawable.nfc_img_error_lib_box_mobile_icc_absent,
            titleResId = R.string.nfc_error_title,
            descriptionResId = R.string.nfc_error_lib_box_mobile_icc_absent_description_mmt,
            actionPrimaryButtonTextResId = R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick = onActionPrimaryButtonClick
        )
    override fun getErrorLibBoxMobileSubscriptionEligibility(
        onActionPrimaryButtonClick: () -> Unit
    ): Data =
        Data(
            imageResId = R.drawable.nfc_img_error_lib_box_mobile_subscription_eligibility,
            titleResId = R.string.nfc_error_title,
            descriptionResId = R.string.nfc_error_lib_box_mobile_subscription_eligibility_description_mmt,
            actionPrimaryButtonTextResId = R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick = onActionPrimaryButtonClick
        )
    override fun getErrorLibBoxMobileSeUnavailable(
        onActionPrimaryButtonClick: () -> Unit
    ): Data =
        Data(
            imageResId = R.drawable.nfc_img_error_lib_box_mobile_se_unavailable,
            titleResId = R.string.nfc_error_title,
            descriptionResId = R.string.nfc_error_lib_box_mobile_se_unavailable_description_mmt,
            actionPrimaryButtonTextResId = R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick = onActionPrimaryButtonClick
        )
}
