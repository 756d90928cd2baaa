package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.lang.ref.WeakReference

/**
 * Manage the popin that appears when the nfc is disabled
 * */
class NfcMandatoryDialog(
    context: Context,
    private val exceptionHandler: ExceptionHandler
) :
    AlertDialog(context) {

    /**
     * Optional; every tracking call is skipped until initTracking supplies a tracker.
     */
    private var tracker: NfcMandatoryDialogTracker? = null

    /**
     * Open android settings if [Settings.ACTION_NFC_SETTINGS] exist.
     * Shows a toast if android settings activity does not exist.
     *
     * @param intent The intent to start
     */
    private fun Context.startActivityOrToast(intent: Intent) = try {
        // A device without an NFC settings screen throws here; the failure is reported, shown as a
        // toast and logged instead of crashing.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        exceptionHandler.handleException(e)
        toast(R.string.nfc_idfm_popin_nfc_echec_activation_nfc)
        Log.e("ContextExtension", e.message, e)
    }

    /**
     * Set visibility of the alertDialog
     * @param showNfcActivationMessage If true then alertDialog will be shown, if false hide it
     */
    private fun setDialogVisible(showNfcActivationMessage: Boolean) {
        if (showNfcActivationMessage) {
            // The screen view is tracked on each show request, including repeated true values.
            tracker?.trackScreen()
            show()
        } else {
            dismiss()
        }
    }

    /**
     * Init and display alertDialog if the nfc is disabled
     * @param activity The activity whose lifecycle drives the nfc check
     * @param viewModel Use it to retrieve the information of the activation of nfc.
     */
    fun initNfcCheck(viewModel: NfcStatusCheckerViewModel, activity: BaseActivity) {
        WeakReference(activity).get()?.apply {
            lifecycle.addObserver(viewModel)

            val view = View.inflate(context, R.layout.dialog_nfc_activation_alert, null)
            setView(view)
            // The user can dismiss the dialog only when the activity does not require NFC.
            setCancelable(nfcRequired().not())

            /**
             * If nfc is mandatory to use the App then disable interact with UI while nfc is disabled
             */
            if (nfcRequired()) {
                // Back is handled on key release only: the dialog is cancelled, which fires the
                // cancel listener, then the activity handles back and a toast explains why.
                setOnKeyListener { _, keyCode, event ->
                    when {
                        event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> {
                            /**
                             * If the nfc activation mandatory dialog is displayed then closing the activity via key BACK
                             * also close the alert dialog and display a toast
                             */
                            cancel()
                            activity.onBackPressed()
                            context.toast(context.getString(R.string.nfc_idfm_popup_nfc_toast))
                            true
                        }
                        else -> false
                    }
                }
            }
            // Fires both for a back-key cancel and for the explicit cancel() above, so both are
            // tracked as a refusal.
            setOnCancelListener {
                /**
                 * When alertDialog is close via Cancel method it means user doesn't want to activate NFC.
                 */
                tracker?.trackEventBackDialogNfc()
            }

            // create() builds the window, so the transparent background must be set after it or
            // there is no window to change.
            create()
            this@NfcMandatoryDialog.window?.setBackgroundDrawable(ColorDrawable(0))

            view.findViewById<AppCompatButton>(R.id.nfc_activation_button).setOnClickListener {
                tracker?.trackEventNfcMandatoryActivate()
                context.startActivityOrToast(Intent(Settings.ACTION_NFC_SETTINGS))
            }

            // The activity is the owner, so updates stop once it is destroyed; each value shows or
            // dismisses the dialog.
            viewModel.showNfcActivationMessage.observe(this, Observer {
                setDialogVisible(it)
            })
        }
    }

    /**
     * Init analytic
     */
    fun initTracking(nfcMandatoryDialogTracker: NfcMandatoryDialogTracker) {
        tracker = nfcMandatoryDialogTracker
    }
}
