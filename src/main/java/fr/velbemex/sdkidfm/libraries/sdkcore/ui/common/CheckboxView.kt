package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.velbemex.sdkidfm.libraries.sdkcore.R

class CheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onCheckboxChangeListener: OnCheckboxChangeListener? = null
    private var onTextClickListener: OnTextClickListener? = null
    /**
     * Lazy lookups resolve after the inflate in init; touching them earlier would find no views.
     */
    private val checkIcon by lazy { findViewById<AppCompatImageView>(R.id.check_icon) }
    private val checkText by lazy { findViewById<AppCompatTextView>(R.id.check_text) }
    private var checked = false

    init {
        inflate(context, R.layout.view_checkbox, this)
        checkIcon.setOnClickListener { toggle() }
        val styledAttributes = context.obtainStyledAttributes(attrs,
            R.styleable.CheckboxView
        )

        with(styledAttributes) {
            val accessibilityText = getString(R.styleable.CheckboxView_checkBoxIconAccessibility)
            // The -1 default plus the > 0 check means only a supplied label replaces the layout's
            // text.
            val labelId = getResourceId(R.styleable.CheckboxView_checkBoxLabel, -1)
            if (labelId > 0) {
                checkText.setText(labelId)
            }
            checkText.setOnClickListener {
                onTextClickListener?.onTextClickListener()
            }
            checkIcon.contentDescription = accessibilityText
            // Recycle after the last attribute read; the array must not be used afterwards.
            recycle()
        }

        updateIcon()
    }

    private fun toggle() {
        value = !checked
        updateIcon()
        // The listener fires only for taps on the icon, not for the label.
        onCheckboxChangeListener?.onCheckedChanged(checked)
    }

    fun getOnCheckboxChangeListener() = onCheckboxChangeListener

    fun setOnCheckboxChangeListener(onCheckboxChangeListener: OnCheckboxChangeListener?) {
        this.onCheckboxChangeListener = onCheckboxChangeListener
    }

    fun getOnTextClickListener(): OnTextClickListener? {
        return onTextClickListener
    }

    fun setOnTextClickListener(onTextClickListener: OnTextClickListener?) {
        this.onTextClickListener = onTextClickListener
    }

    /**
     * Setting value in code updates the icon but never notifies the listener.
     */
    var value: Boolean
        get() = checked
        set(value) {
            checked = value
            updateIcon()
        }

    private fun getIconRes(checked: Boolean) =
        if (checked) R.drawable.ic_idfm_check_on else R.drawable.ic_idfm_check_off

    private fun updateIcon() {
        checkIcon.setImageDrawable(ContextCompat.getDrawable(context, getIconRes(checked)))
    }

    interface OnCheckboxChangeListener {
        fun onCheckedChanged(value: Boolean)
    }

    interface OnTextClickListener {
        fun onTextClickListener()
    }
}
