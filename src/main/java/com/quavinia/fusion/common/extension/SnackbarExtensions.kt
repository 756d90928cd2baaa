package com.quavinia.fusion.common.extension

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.quavinia.fusion.Logger
import com.quavinia.fusion.R

/**
 * Permet de changer le style du SnackBar, puis l'affiche.
 */
@JvmOverloads
fun Snackbar.fusionSnackbar(
    @StringRes actionTextStringRes: Int? = null,
    onClickListener: View.OnClickListener? = null
) {

    this.view.setBackgroundResource(R.drawable.background_snackbar)
    this.setTextColor(ContextCompat.getColor(this.context, R.color.ds_white))
    this.setActionTextColor(ContextCompat.getColor(this.context, R.color.ds_blue_25))
    // Without a string resource, no action is set and onClickListener is ignored.
    if (actionTextStringRes != null) {
        // Don't show close button if no action string is provided.
        this.setAction(actionTextStringRes, onClickListener)
    }
    // The snackbar is shown at once, so all styling must come before this call.
    this.show()
}

fun Snackbar.getTextView(): TextView? {
    // Returns null when the layout has no snackbar_text view. The failure is logged, and callers
    // then skip styling.
    val textView = this.view.findViewById<TextView>(com.quavinia.fusion.R.id.snackbar_text)
    if (textView == null) {
        Logger.log("Unable to get SnackBar TextView")
    }
    return textView
}

/**
 * Returns the same snackbar for chaining. Does nothing when the text view is missing.
 */
fun Snackbar.setMaxLines(maxLines: Int = 5): Snackbar {
    this.getTextView()?.let {
        it.maxLines = maxLines
    }
    return this
}

@Deprecated("remplacé par le style")
fun Snackbar.setTextWhite(): Snackbar {
    this.getTextView()?.let {
        it.setTextColor(Color.WHITE)
    }
    return this
}
