package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.animWithScaleDown
import com.quavinia.fusion.designsystemlib.extensions.animWithScaleUp
import com.quavinia.fusion.designsystemlib.extensions.hideSoftKeyboard
import com.quavinia.fusion.designsystemlib.extensions.safeClickListener
import com.quavinia.fusion.designsystemlib.extensions.setOnEditorActionIDListener
import com.quavinia.fusion.designsystemlib.extensions.simulateTouch
import com.quavinia.fusion.designsystemlib.utils.ODSwapUtils
import com.quavinia.fusion.designsystemlib.utils.TextWatcherWithDebounce

/**
 * Use this component to show autocompletion fields linking 2 Points. It can handle parties with names and full names.
 *
 * It has two main modes : Showcase & Editable.
 *
 *      > Showcase : Displays origin then destination
 *
 *      > Editable : Allows user to enter text in both fields to autocomplete
 *
 * @param context
 * @param attrs
 * @param defStyleAttr
 */
class ODComponentEditable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), AutoCompleteEditText.OnAutoCompleteFocusChangeListener, LifecycleObserver {

    enum class FieldType {
        ORIGIN, DESTINATION
    }

    interface ODEditableListener {

        /**
         * Called when a value has been entered on a field, to ask to handle the autocompletion
         *
         * @param fieldType             Type of the field where the value was entered
         * @param query                 Value on the field where the value was entered
         * @param queryToExclude        Value on the other field
         * @param shouldSuggestPosition True when the other field does NOT have position value
         */
        fun onStartAutocompletion(fieldType: FieldType, query: String, queryToExclude: String, shouldSuggestPosition: Boolean)

        /**
         * Called when a user clicked on the DoneButton of the keyboard.
         *
         * @param query                 Value of the field
         */
        fun onDoneButtonClickedOnKeyboard(query: String)

        /**
         * Called when the "swap" button has been clicked
         */
        fun onSwap()
    }

    /**
     * Abstraction of an OD Address, with a short and a full name
     */
    data class Address(
        var short: String = "",
        var full: String = ""
    ) {
        override fun toString(): String {
            return "Address(short=$short, full=$full)"
        }
    }

    companion object {
        const val CHANGED_TEXT_EVENT_DELAY = 500L
    }

    /**
     * The context must be a LifecycleOwner, otherwise construction fails with a
     * ClassCastException.
     */
    private var activityLifecycle: Lifecycle = (context as LifecycleOwner).lifecycle

    init {
        activityLifecycle.addObserver(this)
    }

    // Listeners
    private val textChangeWatcher = TextWatcherWithDebounce(CHANGED_TEXT_EVENT_DELAY) {
        // The debounced callback fires 500 ms after the last edit. When the lifecycle has dropped
        // below STARTED by then, the edit is dropped and no autocompletion is requested.
        if (activityLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            triggerAutocompletion()
        }
    }

    var listener: ODEditableListener? = null

    private val originEditText: AutoCompleteEditText
    private val destinationEditText: AutoCompleteEditText

    val originValue get() = originEditText.getText()
    val destinationValue get() = destinationEditText.getText()

    /**
     * Resolved once at construction; fields showing exactly this text are treated as "your
     * position" rather than as a query.
     */
    private val yourPositionLabel = context.getString(R.string.Common_Your_Position)

    private var originAddress: Address =
        Address()
    private var destinationAddress: Address =
        Address()

    private val swapButton: ImageButton

    /**
     * Null until a field first gains focus; getEditTextForField then falls back to the origin
     * field.
     */
    private var currentField: FieldType? = null

    // --------------------------------------------------------------------------
    // region Init
    // --------------------------------------------------------------------------

    init {
        // Must run before the findViewById calls below.
        inflate(context, R.layout.view_od_component_editable, this)

        originEditText = findViewById<AutoCompleteEditText>(R.id.edit_origin).apply {
            onAutoCompleteFocusChangeListener = this@ODComponentEditable

            inputEditText.apply {
                setOnEditorActionIDListener(EditorInfo.IME_ACTION_DONE) {
                    listener?.onDoneButtonClickedOnKeyboard(originValue)
                }
                // This tag is how isOriginField tells the fields apart; any tag other than ORIGIN
                // counts as destination.
                tag = FieldType.ORIGIN.name
            }
        }

        destinationEditText = findViewById<AutoCompleteEditText>(R.id.edit_destination).apply {
            onAutoCompleteFocusChangeListener = this@ODComponentEditable

            inputEditText.apply {
                setOnEditorActionIDListener(EditorInfo.IME_ACTION_DONE) {
                    listener?.onDoneButtonClickedOnKeyboard(destinationValue)
                }
                tag = FieldType.DESTINATION.name
            }
        }

        // The watcher is shared by both fields, so it is attached only once both are bound.
        enableTextChangeListeners()

        swapButton = findViewById<ImageButton>(R.id.button_swap).apply {
            // The watcher stays detached for the whole swap so the moved texts do not start
            // autocompletion. onSwap runs before it is reattached, so text the listener sets there
            // does not trigger it either.
            safeClickListener {
                ODSwapUtils.swapOD(
                    originEditText.inputEditText,
                    destinationEditText.inputEditText,
                    it,
                    object : ODSwapUtils.OnStepListener {
                        override fun onSwapStart() = disableTextChangeListeners()
                        override fun onSwapEndOrCancel() {
                            listener?.onSwap()
                            enableTextChangeListeners()
                        }
                    }
                )
            }
        }
    }

    // --------------------------------------------------------------------------
    // endregion
    // --------------------------------------------------------------------------
    // region Public methods
    // --------------------------------------------------------------------------

    /**
     * Allows the parent to disable textChangeListener before calling [.refresh] to avoid unnecessary autocompletion.
     */
    fun disableTextChangeListeners() {
        originEditText.inputEditText.removeTextChangedListener(textChangeWatcher)
        destinationEditText.inputEditText.removeTextChangedListener(textChangeWatcher)
    }

    /**
     * Enable showcase mode :
     * - Swap button appears (with animation)
     * - Keyboard (and focus) disappear
     */
    fun enableShowcaseMode() {
        showSwapButton(true)
        clearFocusAndHideKeyboard()
    }

    /**
     * Allows the parent to enable textChangeListener again after finishing [.refresh] to avoid unnecessary autocompletion.
     */
    fun enableTextChangeListeners() {
        // Removing first keeps the shared watcher from being registered twice on a field, which
        // would fire it twice per edit. Removing a watcher that is not attached has no effect.
        disableTextChangeListeners()
        originEditText.inputEditText.addTextChangedListener(textChangeWatcher)
        destinationEditText.inputEditText.addTextChangedListener(textChangeWatcher)
    }

    /**
     * Gives focus (and keyboard) to the destination Edit Text
     */
    fun giveFocusToDestination() {
        getEditTextForField(FieldType.DESTINATION).simulateTouch()
    }

    /**
     * Gives focus (and keyboard) to the origin Edit Text
     */
    fun giveFocusToOrigin() {
        getEditTextForField(FieldType.ORIGIN).simulateTouch()
    }

    /**
     * Indicates if both origin and destination fields are filled or not
     * @return true if both origin and destination fields are filled
     */
    fun isBothODFilled() = originValue.isNotBlank() && destinationValue.isNotBlank()

    /**
     * On focus, the swap button hides at once and the field is remembered for the debounced
     * callback. A "your position" label is cleared so the user types a fresh query, and
     * suggestions are requested immediately. On focus loss, the text reverts to the stored short
     * address, discarding any typed text that was not turned into an address.
     */
    override fun onAutoCompleteFocusChange(v: EditText, hasFocus: Boolean) {
        if (hasFocus) {
            hideSwapButton(false)
            currentField = v.getFieldTypeOf()
            if (v.text.toString() == yourPositionLabel) v.setText("")
            v.startAutocompletion()
        } else {
            v.restoreShortAddress()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unregistering on destroy stops the lifecycle from holding on to this view.
        activityLifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending debounce so no autocompletion fires after the view leaves the window.
        textChangeWatcher.cancelTimer()
    }

    /**
     * Refresh current data to display & hide/show swap button. Called after autocompletion or when reloading data
     * (if LiveData emits an update for example).
     *
     * NOTE :
     * Use [disableTextChangeListeners] to avoid performing a useless autocompletion when refreshing data. And don't
     * forget to call [enableTextChangeListeners] after.
     *
     * @param primaryText
     * @param secondaryText
     * @param primaryTextFull
     * @param secondaryTextFull
     * @param hideSwapButton
     */
    fun refresh(
        primaryText: Spannable?,
        secondaryText: Spannable?,
        primaryTextFull: String?,
        secondaryTextFull: String?,
        hideSwapButton: Boolean?
    ) {
        // Null labels become empty strings in both the stored Address and the field.
        setDataInField(primaryText?.toString(), primaryTextFull, FieldType.ORIGIN)
        setDataInField(secondaryText?.toString(), secondaryTextFull, FieldType.DESTINATION)

        // A null flag is treated as false, so the swap button is shown.
        if (hideSwapButton == true) {
            this.hideSwapButton(false)
        } else {
            showSwapButton(false)
        }
    }

    /**
     * Set data values in its field (origin or destination)
     * @param shortLabel
     * @param fullLabel
     * @param fieldType
     */
    fun setDataInField(shortLabel: String?, fullLabel: String?, fieldType: FieldType) {
        // Any type other than ORIGIN updates the destination.
        if (fieldType == FieldType.ORIGIN) {
            originAddress = Address(
                short = shortLabel ?: "",
                full = fullLabel ?: ""
            )
            // The Address is stored first; restoreShortAddress falls back to its short label when
            // the field loses focus.
            originEditText.inputEditText.setTextWithoutListeners(originAddress.short)
        } else {
            destinationAddress = Address(
                short = shortLabel ?: "",
                full = fullLabel ?: ""
            )
            destinationEditText.inputEditText.setTextWithoutListeners(destinationAddress.short)
        }
    }

    /**
     * Set destination value
     * @param label
     */
    fun setDestinationValue(label: String){
        // Only the displayed text changes; destinationAddress is kept, so losing focus restores
        // the previous short address. The same applies to setOriginValue.
        destinationEditText.inputEditText.setTextWithoutListeners(label)
    }

    /**
     * Set origin value
     * @param label
     */
    fun setOriginValue(label: String){
        originEditText.inputEditText.setTextWithoutListeners(label)
    }

    // endregion ----------------------------------------------------------------
    // region Private methods
    // --------------------------------------------------------------------------

    /**
     * @return the input [EditText] of the field (origin when no field is given).
     */
    private fun getEditTextForField(fieldType: FieldType?): EditTextForSimpleChar =
        (if (fieldType == FieldType.DESTINATION) destinationEditText else originEditText).inputEditText

    /**
     * @return the [FieldType] of the current field.
     */
    private fun EditText.getFieldTypeOf(): FieldType = if (isOriginField()) FieldType.ORIGIN else FieldType.DESTINATION

    /**
     * @return the text of the current field, or empty string if it has the position label
     */
    private fun EditText.getQueryFor(): String = if (isOriginField()) originValue.takeIf { it != yourPositionLabel } ?: "" else destinationValue.takeIf { it != yourPositionLabel }
        ?: ""

    /**
     * @return the text of the other field.
     */
    private fun EditText.getQueryToExcludeFor(): String = if (isOriginField()) destinationValue else originValue

    /**
     * Retrieve, from the current address, the corresponding short name.
     */
    private fun EditText.getShortAddressFor(): String = if (isOriginField()) originAddress.short else destinationAddress.short

    private fun hideSwapButton(anim: Boolean) {
        if (anim) {
            swapButton.animWithScaleDown()
        } else {
            swapButton.visibility = View.GONE
        }
    }

    /**
     * @return true if current field is the origin field.
     */
    private fun EditText.isOriginField() = tag == FieldType.ORIGIN.name

    /**
     * replace current text in the field by the short address of this field
     */
    private fun EditText.restoreShortAddress() {
        setTextWithoutListeners(getShortAddressFor())
    }

    /**
    * Set the text without triggering the textFieldChangedListener, if enabled
    * @param text
    */
    private fun EditText.setTextWithoutListeners(text : String) {
        // The watcher is attached again afterwards even if the caller had detached it before this
        // call.
        disableTextChangeListeners()
        setText(text)
        enableTextChangeListeners()
    }

    /**
     * @return true if the other field should have the "Your position" autocompletion result.
     */
    private fun EditText.shouldSuggestPosition(): Boolean = getQueryToExcludeFor() != yourPositionLabel

    private fun showSwapButton(anim: Boolean) {
        if (anim) {
            swapButton.animWithScaleUp()
        } else {
            swapButton.visibility = View.VISIBLE
        }
    }

    /**
     * With no focused field yet, the origin field is used.
     */
    private fun triggerAutocompletion() {
        getEditTextForField(currentField).startAutocompletion()
    }

    /**
     * Called when the autocomplete process should be triggered
     */
    private fun EditText.startAutocompletion() = notifyAutocompletion(
        fieldType = getFieldTypeOf(),
        query = getQueryFor(),
        queryToExclude = getQueryToExcludeFor(),
        shouldSuggestPosition = shouldSuggestPosition()
    )

    private fun notifyAutocompletion(
        fieldType: FieldType,
        query: String,
        queryToExclude: String,
        shouldSuggestPosition: Boolean
    ) {
        listener?.onStartAutocompletion(
            fieldType = fieldType,
            query = query,
            queryToExclude = queryToExclude,
            shouldSuggestPosition = shouldSuggestPosition
        )
    }

    private fun clearFocusAndHideKeyboard() {
        // Focus is cleared on both fields so neither keeps the keyboard before it is hidden.
        originEditText.clearFocus()
        destinationEditText.clearFocus()
        hideSoftKeyboard()
    }

    // endregion ----------------------------------------------------------------
}
