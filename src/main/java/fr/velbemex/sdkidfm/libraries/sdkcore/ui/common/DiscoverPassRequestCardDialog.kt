package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class DiscoverPassRequestCardDialog(context: Context, private val block: (View) -> Unit) : AlertDialog(context) {

    private var tracker: DiscoverPassRequestCardDialogTracker? = null

    /**
     * Without this call, showNfcCardDialog records no events.
     */
    fun initTracking(discoverPassRequestCardDialogTracker: DiscoverPassRequestCardDialogTracker) {
        tracker = discoverPassRequestCardDialogTracker
    }

    fun showNfcCardDialog() {
        val dialogView = View.inflate(context, R.layout.dialog_request_pass, null)
        setView(dialogView)
        setCancelable(false)
        // The dialog isn't cancelable, so back runs block with the dialog view. Returning false
        // leaves the key unconsumed.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Capture back button
                block(dialogView)
            }
            false
        }
        // Building the dialog first gives it a window, so the transparent background can be set
        // before show().
        create()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tracks the tap, dismisses, then calls block with the button, not the dialog view.
        dialogView.findViewById<AppCompatButton>(R.id.understood_button).setOnClickListener {
            tracker?.trackEventUnderstood()
            dismiss()
            block(it)
        }
        show()
        tracker?.trackScreen()
    }
}
