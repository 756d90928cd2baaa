package com.quavinia.sdknfccommon.installation.ui.error.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.quavinia.sdknfccommon.installation.R

/**
 * Renders an NFC error screen; every bind overwrites all fields and replaces the button listener.
 */
class NfcErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Resource ids other than a zero description must exist, or getText throws.
     */
    data class Data(
        @DrawableRes val imageResId: Int,
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
        @StringRes val actionPrimaryButtonTextResId: Int,
        val onActionPrimaryButtonClick: () -> Unit
    )

    init {
        /**
         * Passing this as root attaches the inflated layout's children directly to this view.
         */
        inflate(context, R.layout.view_nfc_error, this)
    }

    fun bind(data: Data) {
        findViewById<AppCompatImageView>(R.id.view_nfc_error_imageview).setImageResource(data.imageResId)
        findViewById<AppCompatTextView>(R.id.view_nfc_error_title_textview).text =
            resources.getText(data.titleResId)
        // A description id of 0 means there is no description to show
        findViewById<AppCompatTextView>(R.id.view_nfc_error_description_textview).text =
            if (data.descriptionResId != 0) {
                resources.getText(data.descriptionResId)
            } else {
                ""
            }
        // The button is forced visible on every bind, so it shows even if the layout starts it
        // hidden.
        findViewById<AppCompatButton>(R.id.view_nfc_error_primary_action_button).run {
            visibility = VISIBLE
            text = resources.getText(data.actionPrimaryButtonTextResId)
            setOnClickListener { data.onActionPrimaryButtonClick.invoke() }
        }
    }
}
