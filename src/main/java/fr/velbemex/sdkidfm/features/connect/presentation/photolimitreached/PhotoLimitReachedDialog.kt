package fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.features.connect.R

/**
 * PhotoLimitReached
 *
 * Displays the photo limit reached disclaimer screen
 */
class PhotoLimitReachedDialog(
    context: Context,
    private val tracker: PhotoLimitReachedTracker
) : AlertDialog(context) {

    /**
     * Not cancelable, so back is closed only by this explicit dismiss.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.dismiss()
    }

    /**
     * The view is inflated and the screen tracked on every show() call, not at construction.
     */
    override fun show() {
        val dialogView = View.inflate(context, R.layout.dialog_photo_limit_reached, null)

        this.setView(dialogView)
        this.setCancelable(false)
        this.create()
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<AppCompatButton>(R.id.understood_button)!!.setOnClickListener {
            // The event is tracked before dismissing, so it is logged once per button click.
            tracker.trackPhotoLimitReachedUnderstood()
            this.dismiss()
        }

        tracker.trackScreen()
        // super.show() is needed here, because calling this.show() would recurse.
        super.show()
    }
}
