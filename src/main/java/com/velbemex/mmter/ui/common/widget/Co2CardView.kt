package com.velbemex.mmter.ui.common.widget

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quavinia.fusion.designsystemlib.view.CustomPopupDialog
import com.velbemex.mmter.R

class Co2CardView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var description: String = ""

    var dialog: Dialog? = null

    init {
        inflate(context, R.layout.view_card_co2, this)
        setOnClickListener {
            // A new dialog is built on every click and replaces the stored one.
            dialog = CustomPopupDialog(
                context,
                context.getString(R.string.co2_popup_title),
                context.getString(R.string.co2_popup_description),
                R.drawable.ic_co2_popup_image,
                context.getString(R.string.Common_Understand_Button),
                null,
                false,
                View.OnClickListener {
                    // The listener reads the field at click time, so it dismisses the dialog just
                    // shown.
                    dialog?.dismiss()
                },
                null
            )
            dialog?.show()
        }
    }

    fun setCo2(co2: Int?) {
        // Null, zero or negative hides the card, but any non-null value still updates the texts.
        visibility = if (co2 != null && co2 > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        co2?.apply {
            // The value is in hundredths: 250 is spoken as "2,5" with a decimal comma, while the
            // visible text keeps "2.5".
            description = context.getString(
                R.string.accessible_co2_description,
                "${this / 100.0}".replace(".", ",")
            )
            findViewById<TextView>(R.id.view_car_co2_textview).text = context.getString(
                R.string.co2_description,
                "${this / 100.0}"
            )
            findViewById<TextView>(R.id.view_car_co2_textview).contentDescription = description
        }
    }
}
