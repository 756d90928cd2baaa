package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus

class EditInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Children must be inflated before setupView or updateValue look them up by id.
        inflate(context, R.layout.view_edit_information, this)
    }

    private var textWatcher: OnTextChangedWatcher? = null
    private lateinit var currentModel: Model

    fun setupView(model: Model) {
        with(model) {
            currentModel = this

            val errorView = findViewById<AppCompatTextView>(R.id.edit_information_error_textview)
            errorView.text = mainErrorMessage
            // GONE rather than INVISIBLE, so the error takes no space when there is no message.
            errorView.visibility = if (mainErrorMessage != null) View.VISIBLE else View.GONE

            findViewById<TextInputEditText>(R.id.edit_information_text_input_text).apply {
                // Replaces every filter on the field, including any set in the layout.
                filters = arrayOf(EmojiExcludeFilter())

                onValueChangedWatcher?.let {
                    // The watcher is attached once per view, so later setupView calls keep the
                    // first callback and never add a second listener.
                    if (textWatcher == null) {
                        textWatcher = OnTextChangedWatcher(ValueChangedCallback(it))
                            .also { watcher -> addTextChangedListener(watcher) }
                    }
                }
                // Without a callback here, a listener set by an earlier setupView call stays in
                // place.
                onTextValueClick?.let{text ->
                    setOnClickListener(TextValueClickListener(text, this))
                }
                inputType = fieldType
                isFocusable = fieldFocusable
                isLongClickable = fieldLongClickable
                setOnEditorActionListener(
                    object : TextView.OnEditorActionListener {
                        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                            // Search and done both validate. Returning true consumes the action,
                            // while any other action falls back to default handling.
                            return if (
                                actionId == EditorInfo.IME_ACTION_SEARCH ||
                                actionId == EditorInfo.IME_ACTION_DONE
                            ) {
                                onValidateButtonClick()
                                true
                            } else {
                                false
                            }
                        }
                    }
                )
            }

            findViewById<TextInputLayout>(R.id.edit_information_text_input_layout).apply {
                // A null message clears any previous error.
                error = fieldErrorMessage
                hint = fieldName
            }

            findViewById<LoadingButton>(R.id.edit_information_validate_button).run {
                when (ctaStatus) {
                    CtaStatus.ENABLE -> finishLoading()
                    CtaStatus.DISABLE -> {
                        finishLoading()
                        isEnabled = false
                    }
                    CtaStatus.LOADING -> showLoading()
                    else -> Unit
                }

                setOnClickListener {
                    onValidateButtonClick()
                }
            }
        }
    }

    private class ValueChangedCallback(
        private val callback: (String) -> Unit
    ) : (String) -> Unit by callback

    private class TextValueClickListener(
        private val textValueClickCallback: (String) -> Unit,
        private val textInput: TextInputEditText,
    ) : View.OnClickListener{
        override fun onClick(v: View?) {
            // Reads the text when clicked rather than at setup, so edits typed since then are
            // passed on.
            val textInputEditText = textInput.findViewById<TextInputEditText>(R.id.edit_information_text_input_text)
            textValueClickCallback(textInputEditText.text.toString())
        }
    }

    data class Model(
        val fieldName: String,
        val fieldValue: String? = null,
        val fieldFocusable: Boolean = true,
        val fieldLongClickable: Boolean = true,
        val fieldType: Int,
        val mainErrorMessage: String? = null,
        val fieldErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val onValidateButtonClick: () -> Unit,
        val onTextValueClick: ((String) -> Unit)? = null,
        val onValueChangedWatcher: ((String) -> Unit)? = null
    )

    fun updateValue(fieldValue: String) {
        findViewById<TextInputEditText>(R.id.edit_information_text_input_text).apply {
            setText(fieldValue)
            // Puts the cursor after the new text, so "abc" leaves it at 3.
            setSelection(text.toString().length)
        }
    }
}
