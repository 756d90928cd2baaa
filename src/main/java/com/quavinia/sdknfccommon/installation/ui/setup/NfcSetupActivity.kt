package com.quavinia.sdknfccommon.installation.ui.setup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.ui.base.BaseActivity
import com.quavinia.sdknfccommon.core.RootPackage
import com.quavinia.sdknfccommon.core.showToast
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView
import javax.inject.Inject

abstract class NfcSetupActivity<VMF : ViewModelProvider.Factory,
        VM : NfcSetupViewModel<P, UC, VS, VA>,
        P : Any,
        UC,
        VS,
        VA> : BaseActivity<VMF, VM, P, UC, VS, VA>() {

    @Inject
    lateinit var nfcAnalyticsTracker: NfcAnalyticsTracker

    @Inject
    lateinit var nfcInstallationNavigationManager: NfcInstallationNavigationManager

    @Inject
    lateinit var nfcSetupConfig: NfcSetupConfig

    /**
     * Errors reach the user only as a toast.
     */
    protected fun logError(error: Error) {
        error.showToast(this)
    }

    companion object {
        const val REQUEST_CODE_SEND_FEEDBACK = 12459

        // True when the instance's package lies under the SDK's root package
        fun isInjectable(instance: Any): Boolean {
            // A class with no package yields null, which makes the check return false.
            val name = instance.javaClass.`package`?.name
            val rootName = RootPackage::class.java.`package`?.name
            val otherRootName = com.quavinia.sdknfccommon.installation.RootPackage::class.java.`package`?.name
            return name != null && rootName != null && otherRootName != null &&
                    (name.startsWith(rootName) || name.startsWith(otherRootName))
        }
    }

    /**
     * Only a successful result from the feedback request finishes this screen, passing RESULT_OK
     * back; any other result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SEND_FEEDBACK && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Back press goes to the same abort handler as the abort button and skips the default finish.
     */
    override fun onBackPressed() = viewModel.onAbortButtonClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc_setup)
        findViewById<AppCompatImageView>(R.id.view_nfc_setup_abort_button).setOnClickListener { viewModel.onAbortButtonClick() }
    }

    /**
     * Each call rebinds the whole setup view from the given data.
     */
    fun updateViewData(data: NfcSetupView.Data) =
        findViewById<NfcSetupView>(R.id.activity_nfc_setup_nfcsetupview).bind(data)
}
