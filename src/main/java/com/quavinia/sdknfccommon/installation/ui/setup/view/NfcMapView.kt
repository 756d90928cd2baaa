/*
 * LinearLayout that holds a single button built in code; bindView shows or hides the whole view,
 * sets the button label from a string resource if one is given, and connects the click listener.
 */
package com.quavinia.sdknfccommon.installation.ui.setup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that opens the transit network's map, labelled with the contractor's name.
 */
class NfcMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val openMapButton = AppCompatButton(context).also { addView(it) }

    fun bindView(isEnabled: Boolean, @StringRes openMapButtonLabelValue: Int, goToMapClickListener: () -> Unit) {
        // Visibility applies to the whole layout, so GONE also removes the button's space.
        visibility = if (isEnabled) View.VISIBLE else View.GONE
        // 0 is never a valid resource id, so passing 0 leaves the current label unchanged, which
        // is empty on the first bind.
        if (openMapButtonLabelValue != 0) openMapButton.setText(openMapButtonLabelValue)
        openMapButton.setOnClickListener { goToMapClickListener() }
    }
}
