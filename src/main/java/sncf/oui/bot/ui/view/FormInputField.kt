package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import sncf.oui.bot.R

/**
 * Button styled as a form field. It shows the hint when it has no value and can mask its value.
 */
class FormInputField @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var waitingForEdition = false

    /**
     * Only setting true masks the text. Setting false does not bring back the masked text.
     */
    var obfuscated: Boolean = false
        set(value) {
            field = value
            if (value) obfuscateText()
        }

    var listener: Listener? = null

    private var hint = ""

    private var obfuscationChar = ""

    private var emptyStyle = 0

    private var dataStyle = 0

    init {
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputField)
        hint = attrsArray.getString(R.styleable.FormInputField_hint) ?: ""
        obfuscated = attrsArray.getBoolean(R.styleable.FormInputField_obfuscated, false)
        obfuscationChar = attrsArray.getString(R.styleable.FormInputField_obfuscationChar) ?: ""
        emptyStyle = attrsArray.getResourceId(R.styleable.FormInputField_emptyStyle, 0)
        dataStyle = attrsArray.getResourceId(R.styleable.FormInputField_dataStyle, 0)

        attrsArray.recycle()

        setText(hint)
        setBackgroundResource(R.drawable.ouibot_card_button)
        // The first click marks the field as waiting and calls onClick. Later clicks call
        // onFieldReClick until setWaitingForEdition(false).
        super.setOnClickListener { if (waitingForEdition) listener?.onFieldReClick() else {
            setWaitingForEdition(true)
            listener?.onClick(this)
        } }
    }

    private fun resetToHint() {
        if (emptyStyle != 0) TextViewCompat.setTextAppearance(this, emptyStyle)
        text = hint
    }

    private fun obfuscateText() {
        text = text.replace(".".toRegex(), obfuscationChar)
    }

    fun setValue(value: CharSequence?) = setValue(value.toString())

    fun setValue(value: Int?) {
        // A null id shows the hint. Any other id is loaded as a text resource.
        value?.let { setValue(context.resources.getText(value)) } ?: resetToHint()
    }

    fun setValue(value: String?) {
        value?.let {
            // The style is applied before the text. A null value brings back the hint and the
            // empty style.
            if (dataStyle != 0) TextViewCompat.setTextAppearance(this, dataStyle)
            text = it
            if(obfuscated) obfuscateText()
        } ?: resetToHint()
    }

    fun setWaitingForEdition(waitingForEdition: Boolean) {
        this.waitingForEdition = waitingForEdition
        if (waitingForEdition) setBackgroundResource(R.drawable.ouibot_card_button_selected) else setBackgroundResource(R.drawable.ouibot_card_button)
    }

    fun isWaitingForEdition(): Boolean {
        return waitingForEdition
    }

    interface Listener : View.OnClickListener {

        fun onFieldReClick()

    }
}
