package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.velbemex.sdkidfm.libraries.sdkcore.R

class ChooseQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val button1 by lazy { findViewById<AppCompatButton>(R.id.button_value1) }
    private val button2 by lazy { findViewById<AppCompatButton>(R.id.button_value2) }

    private var listener: OnChooseQuantityCheckedChangeListener? = null

    /**
     * Exactly one flag is true at a time; the first button starts selected.
     */
    private var checked1 = true
    private var checked2 = false


    init {
        inflate(context, R.layout.view_choose_quantity, this)


        button1.setOnClickListener {

            checked1 = true
            checked2 = false
            refreshButtons()

            // The listener gets the quantity, not the button, and fires even when the selected
            // button is tapped again.
            listener?.onCheckedChanged(value())
        }

        button2.setOnClickListener {

            checked1 = false
            checked2 = true
            refreshButtons()

            listener?.onCheckedChanged(value())
        }

        // Applies the initial styling before any tap.
        refreshButtons()
    }

    /**
     * Changing a value restyles but keeps the selection and does not notify; with button 2
     * selected and value2 changed from 2 to 5, value() returns 5.
     */
    var value1: Int = 1
        set(value) {
            field = value
            refreshButtons()
        }
    var value2: Int = 2
        set(value) {
            field = value
            refreshButtons()
        }

    fun getOnChooseQuantityCheckedChangeListener(): OnChooseQuantityCheckedChangeListener? =
        listener

    fun setOnChooseQuantityCheckedChangeListener(value: OnChooseQuantityCheckedChangeListener?) {
        listener = value
    }

    fun value(): Int =
        if (checked1) {
            value1
        } else if (checked2) {
            value2
        } else {
            // Fallback for both flags false, which the click handlers never produce.
            value1
        }

    private fun refreshButtons() {
        button1.styleButton(checked1)
        button2.styleButton(checked2)
    }

    private fun AppCompatButton.styleButton(checked: Boolean) {
        setBackgroundResource(getBackgroundRes(checked))
        setTextColor(ContextCompat.getColor(context, getTextColor(checked)))
    }

    private fun getBackgroundRes(checked: Boolean): Int =
        if (checked) {
            R.drawable.background_corner_button_blue
        } else {
            R.drawable.background_corner_white_button
        }

    private fun getTextColor(checked: Boolean): Int =
        if (checked) {
            R.color.alternateTextColor
        } else {
            R.color.idfmPrimary
        }

    interface OnChooseQuantityCheckedChangeListener {

        fun onCheckedChanged(value: Int)
    }
}
