package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar

import dagger.android.AndroidInjection

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), NetworkChangeListener {

    @Inject
    lateinit var nfcStatusCheckerViewModel: NfcStatusCheckerViewModel

    @Inject
    lateinit var nfcMandatoryDialogTracker: NfcMandatoryDialogTracker

    @Inject
    lateinit var networkStateChecker: NetworkStateChecker

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    private var snackbar: Snackbar? = null
    private var nfcMandatoryDialog: NfcMandatoryDialog? = null

    override fun onBackPressed() {
        super.onBackPressed()
        slideOutTransition()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing through onBackPressed gives up-navigation the same slide-out transition.
        onBackPressed()
        return true
    }

    open fun nfcRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so the lateinit fields are set before anything
        // started during super.onCreate reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        nfcMandatoryDialog =
            NfcMandatoryDialog(this, exceptionHandler).apply {
                initTracking(nfcMandatoryDialogTracker)
            }
        nfcMandatoryDialog?.initNfcCheck(nfcStatusCheckerViewModel, this)
        networkStateChecker.init(this, this)
    }

    override fun onDestroy() {
        // Dismissing only a showing dialog before teardown avoids leaving its window attached to a
        // destroyed activity.
        nfcMandatoryDialog?.takeIf { it.isShowing }?.dismiss()
        nfcMandatoryDialog = null
        super.onDestroy()
    }

    override fun onStateChanged(networkState: NetworkState) {
        // States other than Available and NotAvailable leave the snackbar as is.
        when {
            networkState == NetworkState.Available -> {
                dismissSnackbar()
            }
            networkState == NetworkState.NotAvailable -> {
                showNfcConnectionSnackbar()
            }
        }
    }

    private fun showNfcConnectionSnackbar() {
        // Drops any previous snackbar so only one indefinite snackbar is ever kept; the reference
        // is replaced only when safeSnackbar returns one.
        dismissSnackbar()

        snackbar = null

        UIHelper.safeSnackbar(
            findViewById(android.R.id.content),
            R.string.nfc_idfm_snackbar_connection_insufficient,
            Snackbar.LENGTH_INDEFINITE
        )?.apply {
            setAction(R.string.nfc_idfm_snackbar_connection_try_again) {
                // Retry re-reads the current state, so a still-missing network shows a fresh
                // snackbar.
                onStateChanged(networkStateChecker.getNetworkState(this@BaseActivity))
            }
            setActionTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.idfmPrimary,
                    null
                )
            )
            snackbar = this
        }?.show()
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }
}
