package com.quavinia.sdknfccommon.installation.ui.error

import android.app.Activity
import android.os.Bundle

import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.ui.error.view.NfcErrorView

/**
 * Open so a host app can subclass and replace single screens. Each Data is built in the order
 * image, title, description, button text, then click callback.
 */
open class NfcErrorConfigDefaultImpl : NfcErrorConfig {

    /**
     * callingActivity and bundle are not read here; they are there for overrides. Unlike the
     * LibBox screens below, this one labels its button as a problem report instead of back.
     */
    override fun getErrorDefault(onActionPrimaryButtonClick: () -> Unit, callingActivity: Activity, bundle: Bundle): NfcErrorView.Data =
        NfcErrorView.Data(
            R.drawable.nfc_img_error_default,
            R.string.nfc_error_default_title,
            R.string.nfc_error_default_description,
            R.string.nfc_error_report_problem_button_text,
            onActionPrimaryButtonClick
        )

    /**
     * The four LibBox screens share the back button text and differ only in image, title and
     * description.
     */
    override fun getErrorLibBoxMobileIccAbsent(onActionPrimaryButtonClick: () -> Unit): NfcErrorView.Data =
        NfcErrorView.Data(
            R.drawable.nfc_img_error_lib_box_mobile_icc_absent,
            R.string.nfc_error_lib_box_mobile_icc_absent_title,
            R.string.nfc_error_lib_box_mobile_icc_absent_description,
            R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick
        )

    override fun getErrorLibBoxMobileIncompatibilityDevice(onActionPrimaryButtonClick: () -> Unit): NfcErrorView.Data =
        NfcErrorView.Data(
            R.drawable.nfc_img_error_lib_box_mobile_incompatibility_device,
            R.string.nfc_error_lib_box_mobile_incompatibility_device_title,
            R.string.nfc_error_lib_box_mobile_incompatibility_device_description,
            R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick
        )

    override fun getErrorLibBoxMobileSeUnavailable(onActionPrimaryButtonClick: () -> Unit): NfcErrorView.Data =
        NfcErrorView.Data(
            R.drawable.nfc_img_error_lib_box_mobile_se_unavailable,
            R.string.nfc_error_lib_box_mobile_se_unavailable_title,
            R.string.nfc_error_lib_box_mobile_se_unavailable_description,
            R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick
        )

    override fun getErrorLibBoxMobileSubscriptionEligibility(onActionPrimaryButtonClick: () -> Unit): NfcErrorView.Data =
        NfcErrorView.Data(
            R.drawable.nfc_img_error_lib_box_mobile_subscription_eligibility,
            R.string.nfc_error_lib_box_mobile_subscription_eligibility_title,
            R.string.nfc_error_lib_box_mobile_subscription_eligibility_description,
            R.string.nfc_error_back_button_text,
            onActionPrimaryButtonClick
        )

    override val FAQUrl: String
        get() = ""
}
