package sncf.oui.bot.ui.view

import android.animation.Animator
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.utils.getCleanContentDescription
import sncf.oui.bot.utils.notifyContentDescriptionChanged

class MoreDetailsConditionsPopUpView @JvmOverloads constructor(context: Context,
                                                               attributeSet: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    private var viewModel: ExpandableMessageLayoutViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_timeline_more_details_conditions_popup, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation  = VERTICAL

        // Lets the inner scroll view keep its own drag gestures when this pop-up sits inside
        // another scrolling parent.
        findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener(DisallowInterceptTouchListener)

        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        background = AppCompatResources.getDrawable(context, R.drawable.ouibot_proposal_background)

        findViewById<ImageButton>(R.id.closeBtn).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The view model is told first, so its expanded state is already false when the
                // fade begins.
                viewModel?.expanded = false
                hidePopUp()
            }
        })

        viewModel?.let {
            refresh()
        }
    }

    private fun refresh() {
        populateText()
    }

    private fun hidePopUp() {
        // Fades to alpha 0 over 200 ms, then sets the view to GONE when the fade ends. Alpha stays
        // at 0, so showing it again needs alpha restored.
        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).animate().setDuration(200).alpha(0.0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
    }

    private fun populateText() {
        findViewById<TextView>(R.id.title).text = viewModel?.moreDetailsAction
        findViewById<TextView>(R.id.conditionsText).text = Html.fromHtml(viewModel?.longVersion.orEmpty())
        // This must run after the text is set, because it scans the text the view currently holds
        // for web URLs. Unlike the WEB_URLS mask, the pattern form keeps the links of the HTML,
        // and the movement method makes those tappable even when no web URL is found.
        Linkify.addLinks(findViewById<TextView>(R.id.conditionsText), Patterns.WEB_URL, "http://",
            arrayOf("https://", "rtsp://", "ftp://"), Linkify.sUrlMatchFilter, null)
        findViewById<TextView>(R.id.conditionsText).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        isClickable = false
    }

    fun setViewModel(viewModel: ExpandableMessageLayoutViewModel) {
        this.viewModel = viewModel

        // The change is announced so accessibility services read the new description.
        contentDescription = getCleanContentDescription(viewModel.contentDescription)
        notifyContentDescriptionChanged()

        populateText()
    }

    object DisallowInterceptTouchListener : OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // This is requested on every touch event because a parent may reset the flag after
            // each gesture. Returning false leaves the event to the scroll view's own handling.
            view.parent.requestDisallowInterceptTouchEvent(true)
            return false
        }
    }
}
