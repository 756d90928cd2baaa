package sncf.oui.bot.ui.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.ouibot_timeline_expandable_layout.view.*
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.utils.getCleanContentDescription
import sncf.oui.bot.utils.notifyContentDescriptionChanged
import sncf.oui.bot.utils.styleFromMessage

/**
 * Hosts expandableText above actionText. A click on either child or on this view toggles the text.
 */
class ExpandableMessageView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    private var viewModel: ExpandableMessageLayoutViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_timeline_expandable_layout, this)
        gravity = Gravity.START
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.ouibot_double_spacing)
        setPadding(horizontalSpacing, 0, horizontalSpacing, verticalSpacing)
        // Mirrors the text view's click state onto this container, so clicks stay off until its
        // transition ends. The content description is refreshed after each expand and close.
        expandableText.listener = object : ExpandableTextView.Listener {
            override fun onClickEnabled(enabled: Boolean) {
                isClickable = enabled
            }

            override fun onExpanded() {
                updateContentDescription()
            }

            override fun onClosed() {
                updateContentDescription()
            }
        }
        expandableText.setOnClickListener(this)
        actionText.setOnClickListener(this)
        setOnClickListener(this)
        // Only actionText's `visibility` is set here, so a blank action hides the action text
        // and leaves the message shown.
        actionText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                actionText.visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE

            }
        })
        if (viewModel != null) {
            refreshExpandableState()
        }
    }

    private fun refreshExpandableState() {
        updateActionText()
        expandableText.applyState()
    }

    private fun updateContentDescription() {
        updateActionText()
        // Read again on every expand and close, so a model that changes its description with the
        // state is reflected.
        contentDescription = getCleanContentDescription(viewModel?.contentDescription)
        notifyContentDescriptionChanged()
    }

    private fun updateActionText() {
        // A missing model or action gives an empty string, which the watcher above turns into
        // GONE.
        actionText.setText(Html.fromHtml(viewModel?.action ?: ""))
    }

    private fun setStyle(styleResId: Int) {
        actionText.setTextAppearance(context, styleResId)
    }

    /**
     * Clicks stay off until ExpandableTextView re-enables them when its transition ends.
     */
    override fun onClick(v: View?) {
        isClickable = false
        expandableText.toggle()
    }

    fun setViewModel(viewModel: ExpandableMessageLayoutViewModel) {
        // Stored first because updateActionText reads it.
        this.viewModel = viewModel
        setStyle(viewModel.style.styleFromMessage())
        contentDescription = getCleanContentDescription(viewModel.contentDescription)
        notifyContentDescriptionChanged()
        expandableText.setViewModel(viewModel)
        updateActionText()
    }
}
