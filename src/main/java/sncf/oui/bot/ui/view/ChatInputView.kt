package sncf.oui.bot.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sncf.oui.bot.R
import sncf.oui.bot.utils.DeviceUtils
import sncf.oui.bot.utils.requestA11yFocus
import kotlin.coroutines.CoroutineContext

class ChatInputView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    View.OnClickListener,
    CoroutineScope {

    private val scope = MainScope()
    private enum class InputMode { Mic, Keyboard }
    private enum class State { Idle, Listening, Keyboarding }

    private var inputMode = InputMode.Mic
    private var state = State.Idle
    private val transitionDuration = 50L
    private var micDisabled = false

    /**
     * Only the end event calls back; start, cancel, pause and resume are ignored.
     */
    class EndingTransition(val end: (Transition?) -> Unit) : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition?) {}
        override fun onTransitionEnd(transition: Transition?) = end(transition)
        override fun onTransitionCancel(transition: Transition?) {}
        override fun onTransitionPause(transition: Transition?) {}
        override fun onTransitionResume(transition: Transition?) {}
    }

    class ChatInputTransition : TransitionSet() {
        init {
            // Fade out, bounds change and fade in run at the same time, over the 50 ms callers
            // set.
            ordering = ORDERING_TOGETHER

            addTransition(Fade(Fade.OUT))
                .addTransition(
                    ChangeBounds().apply {
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                )
                .addTransition(Fade(Fade.IN))
        }
    }

    interface Listener {
        fun onMicClicked()
        fun onKeyboardClicked()
        fun onStopMicClicked()
        fun onKeyboardQuery(query: String)
    }

    class SavedState : BaseSavedState {
        var inputMode : String? = null

        constructor(superState: Parcelable?) : super(superState) {}

        constructor(source: Parcel) : super(source) {
            inputMode = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // onSaveInstanceState always sets inputMode, so a string always follows the super
            // state that the Parcel constructor reads.
            inputMode?.let { out.writeString(it) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    inner class InputTextWatcher : TextWatcher {
        private val transition = ChatInputTransition()
        private var transitionRunning = false

        init {
            transition.duration = transitionDuration
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition?) {
                    transitionRunning = true
                }
                override fun onTransitionEnd(transition: Transition?) {
                    transitionRunning = false
                }
                override fun onTransitionCancel(transition: Transition?) {}
                override fun onTransitionPause(transition: Transition?) {}
                override fun onTransitionResume(transition: Transition?) {}
            })
        }

        private fun beginTransitionIfIdle() {
            // Starting a second delayed transition while this one runs is skipped; the flag is
            // cleared only by the end event.
            if (!transitionRunning) {
                TransitionManager.beginDelayedTransition(this@ChatInputView, transition)
            }
        }

        override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
            val mic = findViewById<View>(R.id.chatMic)
            val send = findViewById<View>(R.id.send)
            val characterCounter = findViewById<TextView>(R.id.characterCounter)
            // Animates when characters are inserted without replacing any (the first one included)
            // or when a removal empties the field; replacing text inside a non-empty field swaps
            // visibility without a transition.
            if ((newText.isNotEmpty() && before == 0) || (newText.isEmpty() && before > 0)) {
                beginTransitionIfIdle()
            }
            if (newText.isNotEmpty()) {
                mic?.visibility = View.GONE
                send?.visibility = View.VISIBLE
                characterCounter?.visibility = View.VISIBLE
            } else {
                mic?.visibility = View.VISIBLE
                send?.visibility = View.GONE
                characterCounter?.visibility = View.GONE
            }
            // Falls back to 130 when the resource isn't an integer. With a limit of 130 and 12
            // characters the counter shows 118; past the limit it goes negative.
            val characterLimit = context.getString(R.string.input_character_limit).toIntOrNull() ?: 130
            characterCounter.text = (characterLimit - newText.length).toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    var listener: Listener? = null

    private fun commitQueryFromEditText() {
        val editText = findViewById<EditText>(R.id.chatEditText)
        val query = editText.text.toString()
        // Whitespace-only input is neither sent nor cleared; a non-blank query is sent untrimmed.
        // Clearing the field fires the watcher, which brings the mic back.
        if (query.trim().isNotEmpty()) {
            listener?.onKeyboardQuery(query)
            editText.setText("")
        }
    }

    fun disableMic() {
        micDisabled = true
        findViewById<View>(R.id.chatMic)?.apply {
            isEnabled = false
        }
    }

    fun dismissKeyboard() {
        DeviceUtils.dismissKeyboard(this)
    }

    fun displayIdleState() {
        inputMode = InputMode.Mic
        state = State.Idle

        val sceneRoot = this
        val chatInputTransition = ChatInputTransition()
        chatInputTransition.duration = transitionDuration

        chatInputTransition.addListener(EndingTransition {
            findViewById<View>(R.id.chatMic)?.apply {
                // The newly inflated chatMic doesn't carry micDisabled, so it is reapplied after
                // every scene change.
                if (micDisabled) {
                    isEnabled = false
                } else {
                    setOnClickListener(this@ChatInputView)
                }
            }

            findViewById<View>(R.id.chatKeyboard)?.setOnClickListener(this)

            findViewById<View?>(R.id.chatMic)?.requestA11yFocus()
        })

        // Entering the scene replaces this view's children with a fresh inflation of the layout,
        // so click listeners can only be bound in the end callback, on the new views.
        TransitionManager.go(
            Scene.getSceneForLayout(sceneRoot, R.layout.ouibot_input_bar, context),
            chatInputTransition
        )
    }

    fun displayKeyboard(onKeyboardDeployingAnimationEnd: () -> Unit = {}) {
        inputMode = InputMode.Keyboard
        state = State.Keyboarding

        val sceneRoot = this
        val chatInputTransition = ChatInputTransition()
        chatInputTransition.duration = transitionDuration

        chatInputTransition.addListener(EndingTransition {
            findViewById<View>(R.id.chatMic)?.apply {
                if (micDisabled) {
                    isEnabled = false
                } else {
                    setOnClickListener(this@ChatInputView)
                }
            }

            findViewById<View?>(R.id.send)?.setOnClickListener(this)

            findViewById<EditText?>(R.id.chatEditText)?.apply {
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        commitQueryFromEditText()
                        true
                    } else false
                }

                // The EditText is new on each entry into the keyboard scene, so each one gets
                // exactly one watcher.
                addTextChangedListener(InputTextWatcher())

                requestFocus()
            }

            // Runs after the listeners are bound and the field has focus, so callers can rely on
            // the new EditText.
            onKeyboardDeployingAnimationEnd.invoke()
        })

        TransitionManager.go(
            Scene.getSceneForLayout(sceneRoot, R.layout.ouibot_input_keyboard, context),
            chatInputTransition
        )
    }

    fun displayListeningMode() {
        inputMode = InputMode.Mic
        state = State.Listening

        val sceneRoot = this

        val chatInputTransition = ChatInputTransition()
        chatInputTransition.duration = transitionDuration

        chatInputTransition.addListener(EndingTransition {
            inputMode = InputMode.Mic
            findViewById<View>(R.id.chatListening)?.apply {
                setOnClickListener(this@ChatInputView)
                requestFocus()
            }

            findViewById<View>(R.id.chatKeyboard)?.setOnClickListener(this)
        })

        TransitionManager.go(Scene.getSceneForLayout(sceneRoot, R.layout.ouibot_input_listening, context), chatInputTransition)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Rebuilds the scene matching inputMode, which may come from restored state.
        if (inputMode == InputMode.Mic) {
            displayIdleState()
        } else {
            displayKeyboard()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chatMic -> {
                dismissKeyboard()
                // The 100 ms pause runs on Dispatchers.Default, so onMicClicked is called off the
                // main thread.
                launch(Dispatchers.Default) {
                    delay(100) // short pause after dismissing the keyboard
                    listener?.onMicClicked()
                }
            }

            R.id.send -> commitQueryFromEditText()

            R.id.chatKeyboard -> listener?.onKeyboardClicked()

            R.id.chatListening -> listener?.onStopMicClicked()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects only state produced by onSaveInstanceState below.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // The stored value is an InputMode name, and valueOf throws on any other string.
        savedState.inputMode?.let { inputMode = InputMode.valueOf(it) }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val savedState = SavedState(parcelable)
        savedState.inputMode = inputMode.name
        return savedState
    }

    fun showKeyboard() {
        DeviceUtils.showKeyboard(findViewById(R.id.chatEditText))
    }

    fun stopListening() {
        // displayListeningMode sets inputMode to Mic, so this returns to the idle scene unless
        // displayKeyboard ran in between.
        if (inputMode == InputMode.Mic) displayIdleState() else displayKeyboard()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
