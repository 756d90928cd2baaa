package sncf.oui.bot.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.utils.getCleanContentDescription
import sncf.oui.bot.utils.notifyContentDescriptionChanged
import sncf.oui.bot.utils.styleFromMessage

class MoreDetailsExpandableView @JvmOverloads constructor(context: Context,
                                                          attributeSet: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) :
        LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    private var viewModel: ExpandableMessageLayoutViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_timeline_more_details_expandable_layout, this)
        gravity      = Gravity.CENTER
        orientation  = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        val defaultVerticalPadding       = resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing)
        val defaultHorizontalInnerMargin = resources.getDimensionPixelSize(R.dimen.ouibot_double_spacing)

        // Horizontal padding goes on both sides and padding on the bottom only; the top stays at
        // zero.
        findViewById<ExpandableTextView>(R.id.expandableText).setPadding(defaultHorizontalInnerMargin, 0,
                defaultHorizontalInnerMargin, defaultVerticalPadding)

        // After each expand or close, the action label and content description are re-read from
        // the view model, and the change is announced to accessibility services.
        findViewById<ExpandableTextView>(R.id.expandableText).listener = object : ExpandableTextView.Listener {
            override fun onClosed() {
                updateActionText()

                contentDescription = getCleanContentDescription(viewModel?.contentDescription)
                notifyContentDescriptionChanged()
            }

            override fun onExpanded() {
                updateActionText()

                contentDescription = getCleanContentDescription(viewModel?.contentDescription)
                notifyContentDescriptionChanged()
            }

            override fun onClickEnabled(enable: Boolean) {
                isClickable = enable
            }
        }

        // The text and the whole container share this handler, so a tap anywhere toggles.
        findViewById<ExpandableTextView>(R.id.expandableText).setOnClickListener(this)
        setOnClickListener(this)

        viewModel?.let {
            refresh()
        }
    }

    private fun refresh() {
        updateActionText()
        findViewById<ExpandableTextView>(R.id.expandableText).applyState()
    }

    private fun updateActionText() {
        findViewById<TextView>(R.id.actionText).text = Html.fromHtml(viewModel?.moreDetailsActionLabel.orEmpty())
    }

    private fun setStyle(style: Int) {
        findViewById<TextView>(R.id.actionText).setTextAppearance(context, style)
    }

    override fun onClick(v: View?) {
        // Clicks are turned off before toggling so a second tap can't start another toggle. The
        // text view turns them back on through onClickEnabled.
        isClickable = false
        findViewById<ExpandableTextView>(R.id.expandableText).toggle()
    }

    fun setViewModel(viewModel: ExpandableMessageLayoutViewModel) {
        this.viewModel = viewModel

        // The label's text appearance comes from the message style.
        setStyle(viewModel.style.styleFromMessage())

        contentDescription = getCleanContentDescription(viewModel.contentDescription)
        notifyContentDescriptionChanged()

        findViewById<ExpandableTextView>(R.id.expandableText).setViewModel(viewModel)

        updateActionText()
    }

}
