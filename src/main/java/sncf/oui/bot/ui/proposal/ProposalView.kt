package sncf.oui.bot.ui.proposal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.text.MessageFormat
import java.util.Date
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.ui.drawable.CarouselItemHeaderBackground
import sncf.oui.bot.ui.view.CarouselView
import sncf.oui.bot.ui.view.TravelOutlineView
import sncf.oui.bot.utils.formatDurationInMillis
import sncf.oui.bot.utils.formatPrice
import sncf.oui.bot.utils.formatTime
import sncf.oui.bot.utils.showTransporters
import sncf.oui.bot.utils.travelClassLabel

/**
 * Carousel item for one proposal. It handles clicks on its own two buttons.
 */
class ProposalView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    CarouselView(context, attributeSet, defStyleAttr),
    View.OnClickListener {

    interface Listener {
        fun onProposalChosen(choice: Choice?)
        fun onProposalMoreDetails(proposal: ProposalViewModel?)
    }

    var listener: Listener? = null

    var proposalViewModel: ProposalViewModel? = null
        set(value) {
            field = value
            // Every assignment re-renders. With null, the description and button text become null,
            // but the proposal fields keep their old values.
            updateContent()
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.ouibot_proposal_view, this)

        context.resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing)
            .also { setPadding(0, 0, 0, it) }

        this.background = AppCompatResources.getDrawable(context, R.drawable.ouibot_proposal_background)

        // Both buttons share onClick, which tells them apart by id.
        findViewById<Button>(R.id.proposal_choose).setOnClickListener(this)
        findViewById<Button>(R.id.proposal_more_details).setOnClickListener(this)
    }

    private fun updateContent() {
        this.contentDescription = proposalViewModel?.contentDescription

        findViewById<Button>(R.id.proposal_choose).text = proposalViewModel?.choiceViewModel?.name

        proposalViewModel?.proposal?.run {
            // Captured because, inside run, `this` is the proposal.
            val context = this@ProposalView.context

            // Hidden when there is no label, so an earlier label does not stay visible.
            this.travelClassLabel(context)?.let {
                this@ProposalView.findViewById<TextView>(R.id.travel_class).apply {
                    visibility = View.VISIBLE
                    text = it
                }
            } ?: run {
                this@ProposalView.findViewById<TextView>(R.id.travel_class).apply {
                    visibility = View.GONE
                }
            }

            this@ProposalView.findViewById<TextView>(R.id.departure_station).text = this.origin.label
            this@ProposalView.findViewById<TextView>(R.id.arrival_station).text = this.destination.label
            // The resource is used as a MessageFormat pattern: {0} receives connectionCount, and a
            // literal single quote must be written twice.
            val connectionsLabel = this@ProposalView.resources.getText(R.string.ouibot_connections).toString()
            this@ProposalView.findViewById<TextView>(R.id.nb_connexions)
                .text = MessageFormat.format(connectionsLabel, this.connectionCount)

            if (this.shouldShowVoyagerCount) {
                this@ProposalView.findViewById<TextView>(R.id.nb_passengers).apply {
                    text = this@run.passengerCount.toString()
                    visibility = View.VISIBLE
                }
            } else {
                this@ProposalView.findViewById<TextView>(R.id.nb_passengers).apply {
                    visibility = View.GONE
                }
            }

            val departureTextView = this@ProposalView.findViewById<TextView>(R.id.departure_time)
                .apply {
                    // departureDate and arrivalDate are epoch milliseconds.
                    text = Date(this@run.departureDate).formatTime()
                }

            val arrivalTextView = this@ProposalView.findViewById<TextView>(R.id.arrival_time)
                .apply {
                    text = Date(this@run.arrivalDate).formatTime()
                }
            this@ProposalView.findViewById<TextView>(R.id.travel_duration)
                .apply {
                    text = this@run.duration.formatDurationInMillis(context)
                }

            this@ProposalView.findViewById<TextView>(R.id.proposal_price)
                .apply {
                    text = this@run.price.formatPrice(context)
                }

            // The same header color tints both times, the outline and the header background.
            this.run {
                val headerColor = if (isTGVMax) {
                    R.color.ouibotColorTGVMax
                } else {
                    R.color.ouibotProposalHeaderColor
                }

                ContextCompat.getColor(context, headerColor).let { proposalHeaderColor ->
                    departureTextView.setTextColor(proposalHeaderColor)
                    arrivalTextView.setTextColor(proposalHeaderColor)

                    this@ProposalView.findViewById<TravelOutlineView>(R.id.travel_outline).setColor(proposalHeaderColor)

                    // The background gets the color resource id, while the views above get the
                    // resolved color value.
                    this@ProposalView.findViewById<ConstraintLayout>(R.id.proposal_header).background = CarouselItemHeaderBackground(context).apply { this.setColor(headerColor) }
                }
            }

            this@ProposalView.findViewById<ImageView>(R.id.option_available)
                .visibility = if (this.optionAvailable) View.VISIBLE else View.GONE

            this@ProposalView.findViewById<TextView>(R.id.transporter_name)
                .apply {
                    this@run.showTransporters(this)
                }
        }
    }

    override fun onClick(v: View?) {
        // A null view matches neither button, so nothing is reported.
        val id = v?.id

        if (id == findViewById<Button>(R.id.proposal_choose).id) {
            listener?.onProposalChosen(
                this.proposalViewModel?.let {
                    // Null when there is no view model or no choice. The listener still fires.
                    it.choiceViewModel?.choice
                })
        } else if (id == findViewById<Button>(R.id.proposal_more_details).id) {
            listener?.onProposalMoreDetails(
                this.proposalViewModel
            )
        }
    }
}
