package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.onTextChanged

/**
 * Edit text view with a prefix text and a delete icon shown while the field has focus and content.
 */
class AutoCompleteEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), View.OnTouchListener, View.OnFocusChangeListener {
    companion object {}

    interface OnAutoCompleteTouchListener {
        fun onAutoCompleteTouch(v: EditText, event: MotionEvent): Boolean
    }

    interface OnAutoCompleteFocusChangeListener {
        fun onAutoCompleteFocusChange(v: EditText, hasFocus: Boolean)
    }

    private val prefixTextViewLazy = lazy { findViewById<TextView>(R.id.autocomplete_edit_text_prefix) }
    private val inputEditTextLazy = lazy { findViewById<EditTextForSimpleChar>(R.id.autocomplete_edit_text_input_field) }
    private val deleteImageViewLazy = lazy { findViewById<ImageView>(R.id.delete_iv) }

    var prefixTextAttr: String? = null
        set(value) {
            field = value
            updateTexts()
        }
    var hintTextAttr: String? = null
        set(value) {
            field = value
            updateTexts()
        }

    var onAutoCompleteTouchListener: OnAutoCompleteTouchListener? = null

    var onAutoCompleteFocusChangeListener: OnAutoCompleteFocusChangeListener? = null

    // Key listener of the input field, only attached while the field has focus
    var keyListener: KeyListener? = null

    private val prefixTextView: TextView by prefixTextViewLazy

    val inputEditText: EditTextForSimpleChar by inputEditTextLazy

    val deleteImageView: ImageView by deleteImageViewLazy

    /**
     * Order matters: initView inflates the layout before readAttributes runs the setters, because
     * those setters call updateTexts, which resolves the lazy views through findViewById. Those
     * lazies also have to be declared above this block, since initializers run in declaration
     * order.
     */
    init {
        initView()
        readAttributes(attributeSet, defStyle)
        updateTexts()
    }

    private fun updateTexts() {
        prefixTextView.text = prefixTextAttr ?: ""
        inputEditText.hint = hintTextAttr ?: ""
    }

    private fun initView() {
        minHeight = resources.getDimensionPixelSize(R.dimen.autocomplete_edit_text_height)
        background = resources.getDrawable(R.drawable.background_rounded_grey_titan, null)
        resources.getDimensionPixelSize(R.dimen.autocomplete_edit_text_padding)
            .let { setPadding(it, 0, it, 0) }
        isClickable = true
        View.inflate(context, R.layout.ds_view_auto_complete_edit_text, this)
        inputEditText.apply {
            // The field's text is not saved or restored with the view hierarchy. Every instance
            // inflates the same child id, so saved states would otherwise collide.
            isSaveEnabled = false
            ellipsize = TextUtils.TruncateAt.END
            // Inside apply, keyListener is the field's own listener. It is stashed in the wrapper
            // and cleared, so the field stays non-editable until it gains focus.
            this@AutoCompleteEditText.keyListener = keyListener
            this.keyListener = null
            onFocusChangeListener = this@AutoCompleteEditText
            setOnTouchListener(this@AutoCompleteEditText)
            // Recomputed on every text change, so typing into or clearing a focused field toggles
            // the icon.
            onTextChanged { deleteImageView.visibility = getDeleteImageVisibility(this@apply) }
            compoundDrawablePadding = resources
                .getDimension(R.dimen.autocomplete_edit_text_padding).toInt()
        }
        deleteImageView.setOnClickListener { onDeleteIconClick() }
    }

    private fun isInputField(v: View) =
        v.id == R.id.autocomplete_edit_text_input_field

    /**
     * Read value from layout attribute
     *
     * @param attributeSet xml attribute
     * @param defStyle     xml attribute
     */
    private fun readAttributes(attributeSet: AttributeSet?, defStyle: Int) =
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.AutoCompleteEditText,
            defStyle,
            0
        ).also {
            prefixTextAttr = it.getString(R.styleable.AutoCompleteEditText_prefixText)
            hintTextAttr = it.getString(R.styleable.AutoCompleteEditText_hintText)
            // Recycled only after both strings are read; an attribute that is not set yields null,
            // shown as an empty string.
            it.recycle()
        }

    fun getText(): String {
        return inputEditText.text.toString()
    }

    /**
     * Returns the visibility of the delete icon
     *
     * @param v the input edit text
     * @return the correct visibility
     */
    private fun getDeleteImageVisibility(v: EditText): Int {
        return if (shouldShowDeleteImageView(v)) View.VISIBLE else View.GONE
    }

    fun shouldShowDeleteImageView(v: EditText): Boolean {
        // Shown only while the field is focused and holds at least one character.
        return v.hasFocus() && !v.text.isNullOrEmpty()
    }

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 2 is the right drawable.
     * This is false if there is none, if the field is unfocused, or on any event other than
     * ACTION_UP.
     */
    fun isRightDrawableClick(editText: EditText, event: MotionEvent) =
        editText.hasFocus() && event.action == MotionEvent.ACTION_UP
                && editText.compoundDrawables
            ?.getOrNull(2)
            ?.let {
                // With width 300, paddingRight 16 and a 24 px drawable, a touch counts when x is
                // greater than 260.
                editText.width - editText.paddingRight - it.intrinsicWidth < event.x
            } ?: false

    fun onAutoCompleteEditorAction(l: TextView.OnEditorActionListener?) =
        inputEditText.setOnEditorActionListener(l)

    fun onDeleteIconClick() {
        // The text watcher then hides the delete icon.
        inputEditText.setText("")
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The stashed listener is attached only while focused, so the field cannot be typed into
        // otherwise.
        if (!hasFocus) {
            inputEditText.keyListener = null
        } else {
            inputEditText.keyListener = keyListener
        }
        if (isInputField(v)) {
            deleteImageView.visibility = getDeleteImageVisibility(inputEditText)
            onAutoCompleteFocusChangeListener?.onAutoCompleteFocusChange(inputEditText, hasFocus)
        }
    }

    /**
     * Returns true only when the listener consumes the event; a null event or an unconsumed one
     * falls through to the EditText's default handling.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        return event
            ?.let {
                isInputField(v)
                        && onAutoCompleteTouchListener?.onAutoCompleteTouch(inputEditText, it) == true
            }
            ?: false
    }

    fun setContentDescriptionForDeleteImageView(contentDescription: String) {
        deleteImageView.contentDescription = contentDescription
    }
}
