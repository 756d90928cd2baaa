package fr.velbemex.sdkidfm.features.connect.presentation.passworddisclaimer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.features.connect.R

/**
 * PasswordDisclaimer
 *
 * Displays the password disclaimer screen
 */
class PasswordDisclaimer(context: Context) : AlertDialog(context) {

    /**
     * Builds and configures the dialog at construction, so callers only need to call show().
     */
    init {
        val dialogView = View.inflate(context, R.layout.dialog_password_disclaimer, null)
        this.setView(dialogView)
        this.setCancelable(false)
        // create() must run before findViewById, which returns null until the content view is
        // installed, and the !! would then throw.
        this.create()
        // A transparent window background lets only the layout's own background show.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<AppCompatButton>(R.id.understood_button)!!.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * hide the popup when the user press on the back button
     */
    override fun onBackPressed() {
        // setCancelable(false) stops the base handler from cancelling, so this dismiss is what
        // closes the dialog on back.
        super.onBackPressed()
        this.dismiss()
    }
}
