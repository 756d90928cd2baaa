package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.features.connect.R

/**
 * PhotoDisclaimer
 *
 * Displays the photo disclaimer screen
 */
class PhotoDisclaimerDialog(
    context: Context,
    private val clickListener: PhotoDisclaimerClickListener? = null,
    private val tracker: PhotoDisclaimerTracker?
) : AlertDialog(context) {

    /**
     * Builds, tracks and shows the dialog in one call, so it should be called once per instance.
     */
    @SuppressLint("InflateParams")
    fun initPhotoDisclaimer() {
        val dialogView = View.inflate(context, R.layout.dialog_photo_disclaimer, null)
        this.setView(dialogView)
        this.setCancelable(false)
        // create() installs the view so the button lookup below finds it.
        this.create()
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<AppCompatButton>(R.id.understood_button)!!.setOnClickListener {
            // Dismisses first, so the listener runs with the dialog already closed. With no
            // listener, the button only dismisses.
            this.dismiss()
            clickListener?.onClickUnderstoodButton()
        }

        // The screen view is recorded only when the dialog is actually shown.
        tracker?.trackScreen()
        this.show()
    }

    /**
     * hide the popup when the user press on the back button
     */
    override fun onBackPressed() {
        // Because the dialog is not cancelable, the base handler does nothing and the explicit
        // dismiss closes it.
        super.onBackPressed()
        this.dismiss()
    }

    /**
     * Notified after the dialog is dismissed through the button, not through back.
     */
    interface PhotoDisclaimerClickListener {
        fun onClickUnderstoodButton()
    }
}
