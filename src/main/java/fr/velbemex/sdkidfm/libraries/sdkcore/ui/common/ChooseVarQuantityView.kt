package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.R

/**
 * Stepper that keeps value between valueMin and valueMax. The listener fires only on button taps,
 * never when value or a bound is set in code.
 */
class ChooseVarQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val minusButton: AppCompatButton
    private val plusButton: AppCompatButton
    private val valueText: AppCompatTextView

    private var quantityListener: OnVarQuantityChangeListener? = null

    interface OnVarQuantityChangeListener {
        fun onQuantityChanged(value: Int)
    }

    var onQuantityChangedListener: OnVarQuantityChangeListener?
        get() = quantityListener
        set(onQuantityChangeListener) {
            quantityListener = onQuantityChangeListener
        }

    /**
     * Each setter clamps value into the current range and restyles both buttons.
     */
    var valueMin: Int = 1
        set(valueMin) {
            field = valueMin
            clampAndRefresh()
        }

    var valueMax = 9
        set(valueMax) {
            field = valueMax
            clampAndRefresh()
        }

    var value: Int = 1
        set(value) {
            field = value
            clampAndRefresh()
        }

    init {
        ViewGroup.inflate(context, R.layout.view_choose_var_quantity, this)

        minusButton = findViewById(R.id.button_value_minus)
        minusButton.setOnClickListener {
            if (canDecrement()) {
                // Assigning through the setter clamps again, so the listener always receives an
                // in-range value.
                value -= INCREMENT_VALUE
                refreshDisplay()
                onQuantityChangedListener?.onQuantityChanged(value)
            }
        }

        plusButton = findViewById(R.id.button_value_plus)
        plusButton.setOnClickListener {
            if (canIncrement()) {
                value += INCREMENT_VALUE
                refreshDisplay()
                onQuantityChangedListener?.onQuantityChanged(value)
            }
        }

        valueText = findViewById(R.id.quantity_value)

        // Property initializers bypass the setters, so this is the first styling.
        refreshDisplay()
    }

    /**
     * Enabled buttons get the blue background and disabled ones the white, paired with
     * textColorFor.
     */
    private fun backgroundFor(isValid: Boolean) = if (isValid) {
        R.drawable.background_corner_button_blue
    } else {
        R.drawable.background_corner_white_button
    }

    /**
     * Both checks need value inside the range. With min 2 and max 7, minus is disabled at 2 and
     * plus at 7.
     */
    private fun canDecrement() =
        valueMin <= value && valueMax >= value && value > valueMin

    private fun canIncrement() =
        valueMin <= value && valueMax >= value && value < valueMax

    /**
     * With min 2 and max 7, a value of 9 becomes 7. The reassignment re-enters here once through
     * the setter, which then finds nothing to clamp.
     */
    private fun clampAndRefresh() {
        when {
            value < valueMin -> value = valueMin
            value > valueMax -> value = valueMax
        }
        refreshDisplay()
    }

    private fun refreshDisplay() {
        valueText.text = value.toString()
        styleButton(minusButton, canDecrement())
        styleButton(plusButton, canIncrement())
    }

    private fun styleButton(button: Button, isButtonValid: Boolean) {
        button.setBackgroundResource(backgroundFor(isButtonValid))
        button.setTextColor(ContextCompat.getColor(context, textColorFor(isButtonValid)))
    }

    private fun textColorFor(isValid: Boolean) = if (isValid) {
        R.color.alternateTextColor
    } else {
        R.color.disabledTextColor
    }

    companion object {
        const val INCREMENT_VALUE = 1
    }
}
