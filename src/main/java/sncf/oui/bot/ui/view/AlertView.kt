package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import kotlinx.android.synthetic.main.ouibot_alert_view.view.*
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.AlertViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.drawable.CarouselItemHeaderBackground
import sncf.oui.bot.ui.quickreplies.QuickReplyView
import sncf.oui.bot.utils.formatDateForAlerts
import java.util.Date

/**
 * A view representing an alert as a card.
 * @see [AlertsView]
 *
 */
class AlertView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CarouselView(context, attributeSet, defStyleAttr), QuickReplyView.Listener {

    /**
     * Receives taps on this card's action buttons; taps are dropped while null.
     */
    var listener: Listener? = null

    var alertViewModel: AlertViewModel? = null
        set(value) {
            field = value
            // Every assignment rebuilds the card. A null model or alert skips the texts and
            // colours but still clears the action buttons.
            refreshContent()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_alert_view, this)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing))
        background = resources.getDrawable(R.drawable.ouibot_proposal_background)
    }

    private fun refreshContent() {
        alertViewModel?.alert?.let { alert ->

            // Set header background
            val drawable = CarouselItemHeaderBackground(context)
            drawable.isTgvMax = alert.isTGVMax
            header_layout.background = drawable

            // Set texts
            departure_date.text = Date(alert.date).formatDateForAlerts()
            alert_timeframe.text = alert.timeLabel
            departure_origin.text = alert.origin.label
            arrival_destination.text = alert.destination.label
            alert_type.text = alert.typeLabel
            canal_type.text = alert.canalLabel

            // Set saved alerts colors
            @ColorRes val colorRes = if (alert.isTGVMax)
                R.color.ouibotColorTGVMax else R.color.ouibotColorPrimary
            // One colour resource tints both the header drawable (passed as a resource id) and the
            // outline (passed as a resolved colour), so TGV Max cards differ in both places.
            drawable.setColor(colorRes)
            travel_outline.setColor(ContextCompat.getColor(context, colorRes))
        }

        // Display actions
        actions_wrapper.removeAllViews()
        if (alertViewModel?.actions?.isNotEmpty() == true) {
            alertViewModel?.actions
                ?.map { action ->
                    val style = if (action.style == QuickReplyStyle.PRIMARY) {
                        R.style.OuiBot_Bubble_QR_Primary
                    } else {
                        R.style.OuiBot_Bubble_QR_Carousel
                    }
                    QuickReplyView(context, null, 0, style).apply {
                        quickReply = action
                        listener = this@AlertView
                        // Each button spans the full width of the actions area.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }?.forEach {
                    actions_wrapper.addView(it)
                }
        }
    }

    /**
     * Forwards a button tap on this card to its own listener.
     */
    override fun onQuickReplySelected(quickReply: QuickReplyViewModel) {
        listener?.onAlertAction(quickReply)
    }

    /** Interface for listeners */
    interface Listener {

        fun onAlertAction(action: QuickReplyViewModel)
    }
}
