package com.quavinia.fusion.feature.affluence

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Affluence
import com.quavinia.fusion.common.extension.setPadding
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label

class AffluenceInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.affluence_info_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(resources.getDimensionPixelSize(R.dimen.padding_small))
        setBackgroundResource(R.drawable.background_orange_light_rounded)
    }

    private fun bindAffluence(affluence: Affluence, action: Action) {
        // A null crowdLevel leaves the text and pictogram as they were.
        affluence.crowdLevel?.let {
            findViewById<TextView>(R.id.affluence_information).setText(it.infoResId)
            findViewById<ImageView>(R.id.affluence_picto).setImageResource(it.iconResId)
        }

        // When numberOfHotData is non-zero, both labels keep the visibility set by the inflated
        // layout.
        if (affluence.numberOfHotData == 0) {
            findViewById<TextView>(R.id.affluence_type).visibility = View.VISIBLE
            findViewById<TextView>(R.id.affluence_experimental).visibility = View.GONE
        }

        // Each bind replaces the click listener, so the popup reports the action of the latest
        // setup call.
        setOnClickListener { showNewFeaturePopup(action) }
    }

    private fun showNewFeaturePopup(action: Action) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.new_feature_popup_title)
        builder.setMessage(R.string.new_feature_popup_description)
        builder.setPositiveButtonIcon(ResourcesCompat.getDrawable(builder.context.resources, R.drawable.ic_thumbs_up, null))
        // The empty label shows only the icon. The feedbackSent flag is shared with the negative
        // button, so only the first thumb click in the session is tracked and toasted.
        builder.setPositiveButton("") { _, _ ->
            if (!AffluenceUtils.feedbackSent) {
                AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_POPUP_AFFLUENCE,Action.EVENT_ACTION_USEFUL,
                        Label.EVENT_LABEL_CLICK_ON_USEFUL)
                Toast.makeText(builder.context, R.string.new_feature_feedback_sent, Toast.LENGTH_SHORT).show()
                AffluenceUtils.feedbackSent = true
            }
        }
        builder.setNegativeButtonIcon(ResourcesCompat.getDrawable(builder.context.resources, R.drawable.ic_thumbs_down, null))
        builder.setNegativeButton("") { _, _ ->
            if (!AffluenceUtils.feedbackSent) {
                AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_POPUP_AFFLUENCE,Action.EVENT_ACTION_NOT_USEFUL,
                        Label.EVENT_LABEL_CLICK_ON_NOT_USEFUL)
                Toast.makeText(builder.context, R.string.new_feature_feedback_sent, Toast.LENGTH_SHORT).show()
                AffluenceUtils.feedbackSent = true
            }
        }
        // On cancel only track the closing of the popup.
        builder.setOnCancelListener {
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_POPUP_AFFLUENCE,Action.EVENT_ACTION_MENU_CLOSE,
                    Label.EVENT_LABEL_CLICK_ON_CLOSE)
        }
        builder.create().show()

        // Logged on every opening, with the caller's action telling which screen showed the popup.
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_POPUP_AFFLUENCE, action,
                Label.EVENT_LABEL_CLICK_ON_POPUP_AFFLUENCE)
    }

    fun setupViewForItineraryDetails(affluence: Affluence) {
        bindAffluence(affluence, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY)
    }

    fun setupViewForItineraryResult(affluence: Affluence) {
        bindAffluence(affluence, Action.EVENT_ACTION_ITINERARY_SEARCH_RESULTS)
    }


}
