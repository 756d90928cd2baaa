package com.quavinia.sdknfccommon.installation.ui.setup

import android.app.Activity
import android.os.Bundle
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView

/**
 * Supplies the content of every setup screen and receives the four ways the setup flow can end.
 */
interface NfcSetupConfig {

    /**
     * Données liées à l'écran d'intro de la module
     */
    val landingData: NfcSetupLandingActivity.Data

    /**
     * Lien CGU
     */
    val CGUUrl: String

    /**
     * Lien CGV
     */
    val CGVUrl: String

    /**
     * Lien FAQ
     */
    val FAQUrl: String

    /**
     * Données liées à l'écran de description de la module
     */
    val descriptionData: NfcSetupDescriptionActivity.Data

    /**
     * Données liées aux différents état du module
     */
    val trackingData: NfcTracking.Data

    //    CHECK AGENT
    fun getCheckAgentLoadingData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    /**
     * Default values on interface methods carry over to overrides, which cannot redeclare them;
     * callers that omit the callback get a no-op.
     */
    fun getCheckAgentToInstallData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getCheckAgentToUpdateData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    //    PERMISSIONS
    fun getCheckEligibilityInitialData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getCheckEligibilityLoadingData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getCheckEligibilityRequestingPermissionData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    //    INSTALLATION PROCESS
    fun getInstallServiceInitialData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getInstallServiceInstalledData(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getInstallServiceLoadingFirstStep(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getInstallServiceLoadingSecondStep(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    fun getInstallServiceLoadingThirdStep(onActionButtonClick: () -> Unit = {}): NfcSetupView.Data

    /**
     * Each outcome receives the Activity that reached it together with a Bundle; the four outcome
     * methods share this signature.
     */
    fun onInstallationFinished(callingActivity: Activity, bundle: Bundle)

    fun onInstallationAbandoned(callingActivity: Activity, bundle: Bundle)

    fun onInstallationRejected(callingActivity: Activity, bundle: Bundle)

    fun onDeviceIncompatible(callingActivity: Activity, bundle: Bundle)
}
