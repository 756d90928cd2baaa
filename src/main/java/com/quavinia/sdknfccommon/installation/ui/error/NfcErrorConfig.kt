package com.quavinia.sdknfccommon.installation.ui.error

import android.app.Activity
import android.os.Bundle
import com.quavinia.sdknfccommon.installation.ui.error.view.NfcErrorView

/**
 * Supplies the screen content for each LibBox error, plus the FAQ link.
 */
interface NfcErrorConfig {
    val FAQUrl: String

    fun getErrorLibBoxMobileSeUnavailable(onActionPrimaryButtonClick : () -> Unit = {}) : NfcErrorView.Data

    fun getErrorLibBoxMobileSubscriptionEligibility(onActionPrimaryButtonClick : () -> Unit = {}) : NfcErrorView.Data

    fun getErrorLibBoxMobileIccAbsent(onActionPrimaryButtonClick : () -> Unit = {}): NfcErrorView.Data

    fun getErrorLibBoxMobileIncompatibilityDevice(onActionPrimaryButtonClick : () -> Unit = {}): NfcErrorView.Data

    /**
     * Unlike the others, also gets the calling activity and the bundle passed to the error screen.
     */
    fun getErrorDefault(onActionPrimaryButtonClick : () -> Unit = {},callingActivity : Activity,bundle: Bundle): NfcErrorView.Data
}
