package sncf.oui.bot.ui.proposal

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import fr.jalvinor.bot.connector.mobile.model.MobileJourneyConfirmation
import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import java.util.Date
import kotlinx.android.synthetic.main.ouibot_journey_view.view.*
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.drawable.CarouselItemHeaderBackground
import sncf.oui.bot.ui.quickreplies.QuickReplyView
import sncf.oui.bot.ui.view.CarouselView
import sncf.oui.bot.utils.formatDateForConfirmation
import sncf.oui.bot.utils.formatDateForOptionExpiration
import sncf.oui.bot.utils.formatTime

class JourneyView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselView(context, attributeSet, defStyleAttr), View.OnClickListener, QuickReplyView.Listener {

    // Every assignment rebuilds the header and the action buttons.
    var journeyViewModel: JourneyViewModel? = null
        set(value) {
            field = value
            updateViews()
        }
    var listener: Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_journey_view, this)
        this.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing))
        this.background = resources.getDrawable(R.drawable.ouibot_proposal_background)
    }

    // Header fields are filled only when a journey is present; the actions below are handled
    // either way.
    private fun updateViews() {
        val journey = journeyViewModel?.journey
        if (journey != null) {
            val background = CarouselItemHeaderBackground(context)
            background.isTgvMax = journey.isTGVMax
            header_layout.background = background

            contentDescription = this.contentDescription

            // The journey dates are read as epoch milliseconds, as Date(Long) expects.
            val departureDate = Date(journey.departureDate)

            departure_date.text =
                departureDate.formatDateForConfirmation()

            val halfSpacing =
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) / 2
            val fullSpacing = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

            val expirationDate = journey.expirationDate

            // Option mode needs both the flag and an expiration date; an option without a date
            // falls back to the coach and seat layout.
            if (journey.isOption && expirationDate != null) {
                setViewOptionVisibility(true)

                val optionDate = Date(expirationDate)
                option_expiration_date.text = formatExpirationDate(optionDate)

                // Option and seat layouts swap half and full spacing between the departure time
                // and the first separator.
                departure_time.setTopMargin(halfSpacing)
                separator1.setTopMargin(fullSpacing)
            } else {
                setViewOptionVisibility(false)

                val coach_number = coach_number
                val seat_number = seat_number

                val carriage = journey.carriage

                coach_number.text = resources.getString(
                    R.string.ouibot_coach_number,
                    carriage
                )

                seat_number.text = resources.getString(
                    R.string.ouibot_seat_number,
                    journey.seat
                )

                // A blank carriage hides the coach label, shows free placement and indents the
                // seat label by the standard spacing.
                if (carriage.isNullOrBlank()) {
                    coach_number.visibility = View.GONE

                    seat_number.setText(R.string.ouibot_free_placement)
                    val sp = seat_number.layoutParams as ViewGroup.MarginLayoutParams
                    sp.leftMargin =
                        resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing)
                } else {
                    coach_number.text = coach_number.resources.getString(R.string.ouibot_coach_number, carriage)
                    coach_number.visibility = View.VISIBLE

                    seat_number.text = resources.getString(R.string.ouibot_seat_number, journey.seat)
                    val sp = seat_number.layoutParams as ViewGroup.MarginLayoutParams
                    // Reset, because a view reused after a blank-carriage journey would keep that
                    // indent.
                    sp.leftMargin = 0
                }

                departure_time.setTopMargin(fullSpacing)
                separator1.setTopMargin(halfSpacing)
            }

            departure_station.text = journey.origin.label
            arrival_station.text = journey.destination.label

            departure_time.text = departureDate.formatTime()

            // All PNRs are joined with "/", for example ["ABC", "DEF"] gives "ABC/DEF".
            order_ref.text = resources.getString(
                R.string.ouibot_order_ref,
                journey.pnrs.joinToString("/")
            )

            arrival_time.text = Date(journey.arrivalDate).formatTime()

            order_name.text = resources.getString(R.string.ouibot_order_name, journey.reservationName)

            val colorRef =
                if (journey.isTGVMax) R.color.ouibotColorTGVMax else R.color.ouibotColorPrimary
            val color = ContextCompat.getColor(context, colorRef)
            departure_time.setTextColor(color)
            arrival_time.setTextColor(color)
            background.setColor(colorRef)
            travel_outline.setColor(color)
            go_to_travel.setOnClickListener(this)
        }

        // Old action views are cleared on each update so they never pile up.
        actions.removeAllViews()
        val actionsVM = journeyViewModel?.actions

        if (actionsVM.isNullOrEmpty()) {
            go_to_travel.visibility = View.VISIBLE
            return
        }
        // When actions exist, they take the place of the go_to_travel button.
        go_to_travel.visibility = View.GONE

        actionsVM.let { actionsVM ->
            val quickReplyViews = actionsVM.map { action ->
                val style = if (action.style == QuickReplyStyle.PRIMARY) {
                    R.style.OuiBot_Bubble_QR_Primary
                } else {
                    R.style.OuiBot_Bubble_QR_Carousel
                }
                QuickReplyView(context, null, 0, style).apply {
                    quickReply = action
                    listener = this@JourneyView
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            quickReplyViews.forEach { actions.addView(it) }
        }
    }

    private fun formatExpirationDate(expirationDate: Date): SpannableString {
        val optionExpirationDate = expirationDate.formatDateForOptionExpiration()
        val optionExpirationHour = expirationDate.formatTime()

        val expirationDateSpannable = SpannableString(context.getString(R.string.ouibot_option_expiration_date_label, optionExpirationDate, optionExpirationHour))
        // Bold and accent colour cover the first 15 characters of the formatted label; a label
        // shorter than 15 characters makes setSpan throw.
        expirationDateSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, 15, 0)
        expirationDateSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ouibotColorAccent)), 0, 15, 0)

        return expirationDateSpannable
    }

    // The view's parent must be a ConstraintLayout, otherwise the cast throws.
    private fun View.setTopMargin(updatedTopMargin: Int) {
        val params = this.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            params.leftMargin, updatedTopMargin, params.rightMargin, params.bottomMargin
        )
    }

    // Option mode hides coach and seat and shows the expiration date with a white-tinted icon
    // before the departure date; the other mode removes that icon.
    private fun setViewOptionVisibility(option: Boolean) {
        if (option) {
            coach_number.visibility = View.GONE
            seat_number.visibility = View.GONE
            option_expiration_date.visibility = View.VISIBLE
            val drawable2 = resources.getDrawable(R.drawable.ic_ouibot_option_available, null)
            val colorST = ContextCompat.getColor(context, android.R.color.white)
            DrawableCompat.setTint(drawable2, colorST)
            departure_date.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)
        } else {
            departure_date.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            option_expiration_date.visibility = View.GONE
            coach_number.visibility = View.VISIBLE
            seat_number.visibility = View.VISIBLE
        }
    }

    // A tap is reported only while a journey is set.
    override fun onClick(v: View?) {
        journeyViewModel?.journey?.let { journey ->
            listener?.onJourneyDetails(journey)
        }
    }

    override fun onQuickReplySelected(quickReply: QuickReplyViewModel) {
        listener?.onJourneyAction(quickReply)
    }

    interface Listener {

        fun onJourneyDetails(journey: MobileJourneyConfirmation)

        fun onJourneyAction(action: QuickReplyViewModel)
    }
}
