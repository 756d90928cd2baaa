package sncf.oui.bot.ui.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.utils.styleFromMessage

/**
 * Text view that switches between a closed and an open height and animates the change with an
 * AutoTransition on the root view.
 */
class ExpandableTextView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * Runs when the transition ends. Clicks are turned back on only here, so each toggle waits for
     * its animation to finish.
     */
    private val transition by lazy { AutoTransition().addListener(EndingTransition {
        if (isExpanded) {
            listener?.onExpanded()
        } else {
            showText()
        }
        enableClick()
    }) }

    var listener : Listener? = null

    private var viewModel: ExpandableMessageLayoutViewModel? = null

    init {
        setTextAppearance(context, R.style.OuiBot_expandable_text)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        })
        setOnClickListener { toggle() }
    }

    private fun disableClick() {
        listener?.onClickEnabled(false)
        isClickable = false
    }

    private fun enableClick() {
        listener?.onClickEnabled(true)
        isClickable = true
    }

    /**
     * Without a view model the text counts as closed.
     */
    private val isExpanded get() = viewModel?.expanded ?: false

    private fun showText() {
        text = Html.fromHtml(viewModel?.text ?: "")
    }

    private fun setStyle(styleResId: Int) {
        setTextAppearance(context, styleResId)
    }

    fun applyState() {
        if (isExpanded) {
            showText()
            // Without a recorded open height, the height is left as it is.
            viewModel?.openHeight?.let { height = it }
        } else {
            viewModel?.let {
                // A missing closedHeight counts as 0, so the height becomes 0 and onClosed fires.
                if (-1 < (it.closedHeight ?: 0)) {
                    height = it.closedHeight ?: 0
                    listener?.onClosed()
                }
            }
        }
        TransitionManager.beginDelayedTransition(rootView as ViewGroup, transition)
    }

    fun setViewModel(viewModel: ExpandableMessageLayoutViewModel) {
        this.viewModel = viewModel
        setStyle(viewModel.style.styleFromMessage())
        showText()
    }

    fun toggle() {
        disableClick()
        // Each height is recorded once, from the height before the toggle. With no heights yet and
        // a height of 120, 120 < 121, so closedHeight becomes 120.
        viewModel?.apply {
            // Remember the measured heights so later state changes can reuse them
            if (isExpanded && openHeight == null && height > (closedHeight ?: 0)) {
                openHeight = height
            } else if (closedHeight == null && height < (openHeight ?: height + 1)) {
                closedHeight = height
            }
            // Flips the state before applyState reads it.
            toggleExpansion()
            applyState()
        }
    }

    /**
     * Only the end event is passed on. Start, pause, resume and cancel do nothing.
     */
    class EndingTransition(val end: (Transition?) -> Unit) : Transition.TransitionListener {

        override fun onTransitionStart(transition: Transition?) {
        }

        override fun onTransitionResume(transition: Transition?) {
        }

        override fun onTransitionPause(transition: Transition?) {
        }

        override fun onTransitionCancel(transition: Transition?) {
        }

        override fun onTransitionEnd(transition: Transition?) {
            end.invoke(transition)
        }
    }

    interface Listener {

        fun onClickEnabled(enabled: Boolean)

        fun onExpanded()

        fun onClosed()

    }
}
