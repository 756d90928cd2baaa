package sncf.oui.bot.ui.proposal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jalvinor.bot.connector.mobile.model.MobileProposal
import java.text.MessageFormat
import java.util.Date
import sncf.oui.bot.R
import sncf.oui.bot.ui.drawable.CarouselItemHeaderBackground
import sncf.oui.bot.ui.view.TravelOutlineView
import sncf.oui.bot.utils.formatDateForProposal
import sncf.oui.bot.utils.formatDurationInMillis
import sncf.oui.bot.utils.formatPrice
import sncf.oui.bot.utils.formatTime
import sncf.oui.bot.utils.showTransporters
import sncf.oui.bot.utils.travelClassLabel

/**
 * A view to display textual information of a particular proposal
 */
class SelectedProposalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Every assignment rebinds all fields. Assigning null leaves the previously shown values in
     * place.
     */
    var proposal: MobileProposal? = null
        set(value) {
            field = value
            bindProposal()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_selected_proposal_view, this)
        // Width is the proposal width plus the default elevation. For example, 280 px + 4 px = 284
        // px.
        val width = resources.getDimensionPixelSize(R.dimen.ouibot_proposal_width) +
                resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation)
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun bindProposal() {
        proposal?.also { proposal ->

            //Date
            findViewById<TextView>(R.id.travel_date).apply {
                // departureDate and arrivalDate are epoch milliseconds.
                text = Date(proposal.departureDate).formatDateForProposal()
            }

            //Class
            proposal.travelClassLabel(context)?.also { classString ->
                findViewById<TextView>(R.id.travel_class).apply {
                    visibility = View.VISIBLE
                    text = classString
                }
            } ?: findViewById<TextView>(R.id.travel_class).apply {
                visibility = View.GONE
            }


            //Stations
            findViewById<TextView>(R.id.departure_station).apply {
                text = proposal.origin.label
            }
            findViewById<TextView>(R.id.arrival_station).apply {
                text = proposal.destination.label
            }

            //Times
            findViewById<TextView>(R.id.departure_time).apply {
                text = Date(proposal.departureDate).formatTime()
            }
            findViewById<TextView>(R.id.arrival_time).apply {
                text = Date(proposal.arrivalDate).formatTime()
            }

            //Duration
            findViewById<TextView>(R.id.travel_duration).apply {
                text = proposal.duration.formatDurationInMillis(context)
            }

            //Connections
            findViewById<TextView>(R.id.nb_connexions).apply {
                val connexions = resources.getText(R.string.ouibot_connections).toString()
                // The string resource is a MessageFormat pattern with {0} as the count. For
                // example, with 2 connections {0} becomes "2". A single quote in the pattern is
                // treated as an escape.
                text = MessageFormat.format(connexions, proposal.connectionCount)
            }

            //price
            findViewById<TextView>(R.id.proposal_price).text =
                proposal.price.formatPrice(context)


            //colors
            val primaryColor =
                if (proposal.isTGVMax) R.color.ouibotColorTGVMax else R.color.ouibotColorPrimary
            // TGV Max proposals use their own color for both times, the outline and the header.
            // The header receives the resource id rather than the resolved color.
            val color = ContextCompat.getColor(context, primaryColor)

            //departure time
            findViewById<TextView>(R.id.departure_time).setTextColor(color)


            //arrival time
            findViewById<TextView>(R.id.arrival_time).setTextColor(color)

            //outline
            findViewById<TravelOutlineView>(R.id.travel_outline).setColor(color)

            //header
            findViewById<ConstraintLayout>(R.id.proposal_header)
                .background = CarouselItemHeaderBackground(context).also {
                it.setColor(primaryColor)
            }

            //option available
            findViewById<ImageView>(R.id.option_available).visibility =
                if (proposal.optionAvailable) View.VISIBLE else View.GONE

            //transporter
            proposal.showTransporters(findViewById(R.id.transporter_name))
        }
    }
}
