package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

class ActivationButtonClickListener(
    private val alertDialog: AlertDialog,
    private val readPhoneDialog: PermissionReadPhoneDialog,
    private val block: (Activity) -> Unit,
    private val activity: Activity
) : View.OnClickListener {
    /**
     * Runs the action before dismissing, because dismissing clears the view model's activity; the
     * action uses its own reference.
     */
    override fun onClick(v: View) {
        block.invoke(activity)
        readPhoneDialog.dismissDialog(alertDialog)
    }
}
