package sncf.oui.bot.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.custominput.DataType
import sncf.oui.bot.multiplatform.custominput.Icon
import sncf.oui.bot.multiplatform.viewmodel.CustomFieldEditable
import sncf.oui.bot.utils.DeviceUtils
import sncf.oui.bot.utils.MaskedEditTextWatcher
import sncf.oui.bot.utils.requestA11yFocus

class CustomInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), CoroutineScope {

    /**
     * Coroutines launched through this view run on the main thread.
     */
    private val mainScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    private var passwordHidden = true
    private var currentField: CustomInputField? = null

    var viewModel: CustomFieldEditable? = null

    private fun getChatEditText() = findViewById<EditText>(R.id.chatCustomEditText)
    private fun getSendButton() = findViewById<View>(R.id.send)
    private fun getCustomInputErrorText() = findViewById<TextView>(R.id.customInputError)
    private fun getCustomInputMessage() = findViewById<TextView>(R.id.customInputMessage)
    private fun getPasswordToggleButton() = findViewById<ImageButton>(R.id.passwordToggle)

    private fun runCardTransition(text: String?) {
        val cardTransition = CardInputTransition().apply {
            duration = 150
            addListener(EndingTransition { setupView(text) })
        }

        // Entering this scene replaces the view's children with a fresh inflation of the layout,
        // so every view is looked up by id again and setupView must rebind listeners once the
        // transition ends.
        val scene = Scene.getSceneForLayout(this, R.layout.ouibot_custom_input_keyboard, context)
        TransitionManager.go(scene, cardTransition)
    }

    fun displayFieldInput(inputField: CustomInputField) {
        currentField = inputField
        runCardTransition(viewModel?.getFieldValue(inputField))
    }

    private fun onSendClicked() {
        currentField?.let { field ->
            val inputText = getChatEditText()?.text.toString()

            if (field.isValid(inputText)) {
                submitInput()

                setDefaultLeftColor()
            } else {
                showErrorMessage()
                setDrawableLeftColor(R.color.ouibotErrorColor)
            }
        }
    }

    fun onClose() {
        viewModel?.onInputFieldClosed()
    }

    fun showKeyboard() {
        DeviceUtils.showKeyboard(getChatEditText())
    }

    private fun hideErrorText() {
        // INVISIBLE rather than GONE keeps the text's space in the layout, so hiding it does not
        // shift the other views.
        getCustomInputErrorText()?.visibility = View.INVISIBLE
    }

    private fun setDefaultLeftColor() {
        setDrawableLeftColor(android.R.color.black)
    }

    private fun submitInput() {
        // Validation ran on the untrimmed text, but the trimmed text is what gets stored, and
        // blank input is never submitted.
        val inputText = getChatEditText()?.text.toString().trim()
        if (inputText.isNotBlank()) {
            currentField?.let { field ->

                viewModel?.onFieldValueChanged(field, inputText)

                // A null next field ends the flow and closes the input. Otherwise the next field
                // takes over the card and the keyboard is raised again.
                viewModel?.nextField().also {
                    if (it != null) {
                        displayFieldInput(it)
                        showKeyboard()
                    } else {
                        onClose()
                    }
                }
            }
        }
    }

    private fun setupView(savedText: String?) {
        // Safe only because displayFieldInput assigns currentField before it starts the transition
        // that calls this.
        val field = currentField!!

        getSendButton()?.setOnClickListener {
            onSendClicked()
        }

        getChatEditText()?.let { chatEditText ->
            chatEditText.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == EditorInfo.IME_ACTION_SEND) {
                    onSendClicked()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            setDefaultLeftColor()

            // 0 clears the left drawable when the field has no icon.
            val drawableRes = field.leftIcon?.let { icon ->
                iconToDrawable(icon)
            } ?: 0
            chatEditText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

            // Replaces any existing filters on the field with the single length limit.
            field.maxLength?.let { chatEditText.filters = arrayOf(InputFilter.LengthFilter(it)) }
            // A missing minLength becomes 0, overriding the watcher's default of 1.
            chatEditText.addTextChangedListener(InputTextWatcher(field.minLength ?: 0))

            field.valueMask?.let { mask ->
                MaskedEditTextWatcher(mask).apply {
                    setThisEditText(chatEditText)
                    chatEditText.addTextChangedListener(this)
                }
            }

            chatEditText.hint = field.hint

            chatEditText.inputType = inputTypeFor(field.inputType)

            savedText?.let {
                // Clearing and then appending, rather than calling setText(savedText), leaves the
                // cursor after the restored text.
                chatEditText.setText("")
                chatEditText.append(savedText)
            }

            chatEditText.requestFocus()
        }

        getCustomInputMessage()?.text = field.bottomNote
        contentDescription = field.bottomNote

        // Non-password fields start unmasked, and their toggle is hidden by updatePasswordToggle.
        passwordHidden = field.passwordMode
        updatePasswordToggle()

        getPasswordToggleButton()?.setOnClickListener {
            passwordHidden = !passwordHidden
            updatePasswordToggle()
        }

        requestA11yFocus()
    }

    private fun showErrorMessage() {
        // A blank or missing message leaves the error text hidden, so only the icon tint signals
        // the failure.
        if (currentField?.errorMessage.isNullOrBlank().not()) {
            getCustomInputErrorText()?.let {
                it.text = currentField?.errorMessage
                it.visibility = View.VISIBLE
            }
            requestA11yFocus()
        }
    }

    private fun updatePasswordToggle() {
        getPasswordToggleButton()?.let {
            val chatEditText = getChatEditText()

            if (currentField?.passwordMode == true) {
                it.visibility = View.VISIBLE
                chatEditText?.setPadding(it.context.resources.getDimensionPixelSize(R.dimen.ouibot_kioui_inputbar_textfield_padding),
                        0, it.context.resources.getDimensionPixelSize(R.dimen.ouibot_inputbar_textfield_padding_right), 0)
                if (passwordHidden) {
                    chatEditText?.transformationMethod = PasswordTransformationMethod()
                    it.setImageResource(R.drawable.ic_ouibot_visibility_off)
                } else {
                    chatEditText?.transformationMethod = null
                    it.setImageResource(R.drawable.ic_ouibot_visibility_on)
                }
                // Re-sets the current text so it is redrawn under the transformation that was just
                // chosen, with the cursor ending after it.
                reapplyChatText()
            } else {
                it.visibility = View.GONE
                chatEditText?.setPadding(it.context.resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing),
                        0, it.context.resources.getDimensionPixelSize(R.dimen.ouibot_inputbar_textfield_padding_right), 0)
            }
        }
    }

    private fun reapplyChatText() {
        getChatEditText()?.let {
            val editableText = it.text

            it.setText("")
            it.append(editableText)
        }
    }

    private fun iconToDrawable(icon: Icon) = when (icon) {
        Icon.PADLOCK -> R.drawable.ic_ouibot_padlock
    }

    /**
     * Only NUMBER gets a numeric keyboard. Every other type falls back to plain text.
     */
    private fun inputTypeFor(type: DataType) = when (type) {
        DataType.NUMBER -> InputType.TYPE_CLASS_NUMBER
        else -> InputType.TYPE_CLASS_TEXT
    }

    private fun setDrawableLeftColor(@ColorRes colorInt: Int) {
        getChatEditText()?.let { editText ->
            val drawable = editText.compoundDrawables[0]
            drawable?.setTint(ContextCompat.getColor(context, colorInt))
        }
    }

    internal class CardInputTransition : TransitionSet() {
        init {
            // The fade-out of old content and the fade-in of new content run at the same time, not
            // one after the other.
            ordering = TransitionSet.ORDERING_TOGETHER

            addTransition(Fade(Fade.OUT))
                    .addTransition(Fade(Fade.IN))
        }
    }

    class EndingTransition(val end: ((Transition) -> Unit)) : Transition.TransitionListener {
        /**
         * Only a completed transition runs the callback. Cancel, pause, resume and start do
         * nothing.
         */
        override fun onTransitionEnd(transition: Transition) {
            end(transition)
        }

        override fun onTransitionCancel(transition: Transition) {
            // no-op
        }

        override fun onTransitionPause(transition: Transition) {
            // no-op
        }

        override fun onTransitionResume(transition: Transition) {
            // no-op
        }

        override fun onTransitionStart(transition: Transition) {
            // no-op
        }
    }

    inner class InputTextWatcher(private var minInputCharCount: Int = 1) : TextWatcher {

        private var transitionRunning: Boolean = false
        private val cardTransition = CardInputTransition().apply {
            duration = 150
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    transitionRunning = false
                }

                override fun onTransitionCancel(transition: Transition) {
                    // no-op
                }

                override fun onTransitionPause(transition: Transition) {
                    // no-op
                }

                override fun onTransitionResume(transition: Transition) {
                    // no-op
                }

                override fun onTransitionStart(transition: Transition) {
                    transitionRunning = true
                }
            })
        }

        private fun startDelayedTransition() {
            if (!transitionRunning) {
                TransitionManager.beginDelayedTransition(this@CustomInputView, cardTransition)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // no-op
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            hideErrorText()

            val sString = s?.replace("\\s".toRegex(), "")!!
            // Starts the fade when an insertion that replaces nothing leaves non-blank text, or
            // when a deletion leaves only blanks. Typing "a" into an empty field triggers it, and
            // so does each later plain insertion. The transitionRunning flag keeps it from
            // restarting while a fade plays.
            if ((sString.isNotEmpty() && before == 0) || (sString.isEmpty() && before > 0)) {
                startDelayedTransition()
            }

            // Only non-whitespace characters count. With minLength 3, "a b" strips to "ab", which
            // has length 2, so the button stays hidden. With no minLength the limit is 0, so any
            // non-blank text shows it.
            getSendButton()?.visibility = if (sString.isNotEmpty() && sString.length >= (minInputCharCount)) View.VISIBLE else View.GONE
            setDefaultLeftColor()
        }
    }

    /**
     * State to keep the input when recreating the view
     */
    internal class SavedState : BaseSavedState {
        private var savedText: String? = null

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            savedText = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            savedText?.let {
                out.writeString(savedText)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
