package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import javax.inject.Inject

/**
 * Shows the READ_PHONE_STATE explanation dialog, reacting to states from the view model, and
 * reports each step to the tracker.
 */
class PermissionReadPhoneDialog @Inject constructor(
    private val permissionCheckerViewModel: PermissionCheckerViewModel,
    private val tracker: PermissionReadPhoneTracker
) {

    private var dialog: AlertDialog? = null

    /**
     * Showing comes first: the dialog's views exist only once it is shown, so an earlier lookup
     * would find no button and bind nothing.
     */
    private fun showAndBindButton(alertDialog: AlertDialog, activity: Activity, block: (Activity) -> Unit) {
        alertDialog.show()
        alertDialog.findViewById<LoadingButton>(R.id.permission_activation_button)?.setOnClickListener(
            ActivationButtonClickListener(
                alertDialog,
                this,
                block,
                activity
            )
        )
    }

    /**
     * Also drops the view model's activity reference, so every dismissal path releases the
     * activity.
     */
    internal fun dismissDialog(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        permissionCheckerViewModel.setActivity(null)
    }

    private fun createDialog(activity: Activity, onBackPressedListener: () -> Unit, shouldConfigure: Boolean): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        val view = View.inflate(builder.context, R.layout.dialog_permission_readphone, null)
        if (shouldConfigure) {
            builder.setView(configureView(activity, view))
        } else {
            builder.setView(view)
        }
        // Not cancelable, so back and outside taps cannot close it silently; back is handled below
        // instead.
        builder.setCancelable(false)
        builder.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
                // Consumes only the back key, closing the dialog before calling the caller's
                // handler; other keys pass through.
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismissDialog(di)
                    onBackPressedListener.invoke()
                    return true
                }
                return false
            }
        })
        return builder.create()
    }

    private fun handleDialogState(activity: Activity, dialog: AlertDialog, state: PermissionDialogState) {
        when (state) {
            PermissionDialogState.SettingsRedirection -> showAndBindButton(dialog, activity, OpenSettingsAction)
            PermissionDialogState.ShowPermissionDialog -> {
                showAndBindButton(dialog, activity, RequestReadPhonePermissionAction)
                tracker.trackScreenPermissionRequest()
            }
            // Hiding also clears the view model's activity via dismissDialog.
            PermissionDialogState.HidePermissionDialog -> dismissDialog(dialog)
        }
    }

    /**
     * Custom variant: hides the title and swaps the first body text.
     */
    private fun configureView(activity: Activity, view: View): View {
        view.findViewById<View>(R.id.permission_activation_title).visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.permission_activation_body1).text =
            activity.getString(R.string.nfc_idfm_popup_custom_call_permission_body1_sav)
        return view
    }

    fun initPermissionCheck(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        onBackPressedListener: () -> Unit,
        configureView: Boolean = false
    ) {
        // The activity is set before the observers are attached, and the dialog is created before
        // observing, so a state delivered at once finds both ready.
        permissionCheckerViewModel.setActivity(activity)
        tracker.trackScreenReadPhone()
        lifecycleOwner.lifecycle.addObserver(permissionCheckerViewModel)
        dialog = createDialog(activity, onBackPressedListener, configureView)
        permissionCheckerViewModel.permissionActivationMessage.observe(lifecycleOwner, Observer { state ->
            dialog?.let { handleDialogState(activity, it, state) }
        })
    }

    /**
     * Call from the activity's own permission result callback; the view model decides whether the
     * code and results mean granted.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        blockGranted: () -> Unit,
        blockRefused: () -> Unit
    ) {
        if (permissionCheckerViewModel.isPermissionGranted(requestCode, grantResults)) {
            tracker.trackEventPermissionAccepted()
            blockGranted()
        } else {
            tracker.trackEventPermissionRefused()
            blockRefused()
        }
    }

    companion object

}
