package sncf.oui.bot.ui.proposal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.jalvinor.bot.connector.mobile.model.MobileJourneyConfirmation
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.AnswerItemDecoration

/**
 * Horizontal list of journey cards. Events from every card go to the single `listener` of this
 * view.
 */
open class JourneysView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attributeSet, defStyleAttr) {

    var listener: Listener? = null

    var journeys: List<JourneyViewModel> = emptyList()
        set(value) {
            field = value
            // The backing field is assigned before the notify, so the adapter reads the new list.
            // The initial emptyList() skips this setter.
            adapter.notifyDataSetChanged()
        }

    private val adapter = JourneysAdapter()

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.ouibot_selected_proposals_view, this)

        // `adapter` inside this class names the private field, so RecyclerView's setter is called
        // explicitly.
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            .apply {
                setDrawable(context.resources.getDrawable(R.drawable.ouibot_proposals_divider))
            }
            .also { addItemDecoration(it) }

        addItemDecoration(AnswerItemDecoration())

        // Only vertical padding, the same value top and bottom.
        context.resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing)
            .also { setPadding(0, it, 0, it) }
    }

    interface Listener {
        fun onJourneyAction(action: QuickReplyViewModel)
        fun onTravelDetails(pnr: String, name: String)
    }

    inner class JourneysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is ignored, so every holder wraps a new JourneyView.
            return JourneyView(context).let { JourneyViewHolder(it) }
        }

        /**
         * The cast holds because onCreateViewHolder only creates JourneyViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as JourneyViewHolder).setData(journeys[position])
        }

        override fun getItemCount(): Int =
            journeys.size

        inner class JourneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val journeyView: JourneyView = itemView as JourneyView

            init {
                // Set once per holder, not on each bind. The outer listener is read when an event
                // fires, so replacing it needs no rebind.
                journeyView.listener = object : JourneyView.Listener {
                    override fun onJourneyDetails(journey: MobileJourneyConfirmation) {
                        // first() throws if the journey has no PNR. Only the first PNR is
                        // forwarded.
                        listener?.onTravelDetails(journey.pnrs.first(), journey.reservationName)
                    }

                    override fun onJourneyAction(action: QuickReplyViewModel) {
                        this@JourneysView.listener?.onJourneyAction(action)
                    }
                }
            }

            fun setData(journeyViewModel: JourneyViewModel) {
                this.journeyView.journeyViewModel = journeyViewModel
            }
        }
    }

}
