package sncf.oui.bot.ui.proposal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Locale
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalsViewModel
import sncf.oui.bot.ui.quickreplies.AnswerItemDecoration

/**
 * Horizontal carousel of proposal cards, a next-trains item and next-day date separators. Clicks
 * go to listener, and null choices are dropped before they reach it.
 */
class ProposalsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attributeSet, defStyleAttr) {

    /**
     * View types returned by getItemViewType. Any value other than the two special ones is built
     * as a proposal card.
     */
    companion object {
        const val TYPE_PROPOSAL = 0
        const val TYPE_NEXT_TRAINS = 1
        const val TYPE_NEXT_DAY = 2
    }

    /**
     * Only proposal is read for proposal items and only date for next-day items. The next-trains
     * item reads from proposalsViewModel instead.
     */
    data class ListItem(
        val type: Int,
        val proposal: ProposalViewModel? = null,
        val date: Long? = null
    )

    var listener: Listener? = null
    var proposalsViewModel: ProposalsViewModel? = null
        set(value) {
            field = value
            // A null view model empties the carousel. Otherwise the whole list is rebuilt, so
            // every item is rebound.
            val items = value?.createItemsList()
            this.items = items ?: emptyList()
            // This must come after items is replaced, because getItemCount and onBindViewHolder
            // read items.
            adapter.notifyDataSetChanged()
        }

    private val adapter = ProposalAdapter()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var items: List<ListItem> = emptyList()

    init {
        layoutInflater.inflate(R.layout.ouibot_proposals_view, this)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        addItemDecoration(
            DividerItemDecoration(
                context,
                HORIZONTAL
            ).also {
                // getDrawable here resolves without a theme.
                @SuppressLint("UseCompatLoadingForDrawables")
                it.setDrawable(resources.getDrawable(R.drawable.ouibot_proposals_divider))
            })

        addItemDecoration(AnswerItemDecoration())

        setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing),
            0,
            resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing)
        )
        id = R.id.carousel
    }

    interface Listener {
        fun onProposalSelected(proposalChoice: Choice)
        fun onNextTrains(choice: Choice)
        fun onProposalMoreDetails(proposal: ProposalViewModel?)
    }

    inner class ProposalAdapter : Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        @Suppress("FoldInitializerAndIfToElvis")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Proposal cards are created in code, while the other two types are inflated without
            // being attached to the parent.
            val viewHolder = when (viewType) {
                TYPE_NEXT_TRAINS -> {
                    val nextTrainsView =
                        layoutInflater.inflate(R.layout.ouibot_next_trains_view, parent, false)
                    NextTrainsViewHolder(nextTrainsView)
                }

                TYPE_NEXT_DAY -> {
                    val nextDayView =
                        layoutInflater.inflate(R.layout.ouibot_next_day_view, parent, false)
                    DateViewholder(nextDayView)
                }

                else -> {
                    val proposalView = ProposalView(context)
                    ProposalViewHolder(proposalView)
                }
            }
            return viewHolder
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Binding dispatches on the holder class. A proposal holder gets the item's proposal,
            // which may be null.
            if (viewHolder is NextTrainsViewHolder) {
                viewHolder.setData()
            } else if (viewHolder is ProposalViewHolder) {
                val proposal = items[position].proposal
                viewHolder.setData(proposal)
            } else if (viewHolder is DateViewholder) {
                viewHolder.setDate(items[position].date)
            }
        }

        inner class ProposalViewHolder(itemView: View) : ViewHolder(itemView) {
            private val proposalView: ProposalView = this@ProposalViewHolder.itemView as ProposalView

            init {
                // The listener is set once per holder and reused on recycling. The outer listener
                // is read at click time, so replacing it later still takes effect.
                proposalView.listener = object : ProposalView.Listener {
                    override fun onProposalChosen(choice: Choice?) {
                        choice?.let {
                            listener?.onProposalSelected(it)
                        }
                    }

                    override fun onProposalMoreDetails(proposal: ProposalViewModel?) {
                        proposal?.let {
                            listener?.onProposalMoreDetails(it)
                        }
                    }
                }
            }

            fun setData(proposal: ProposalViewModel?) {
                proposalView.proposalViewModel = proposal
            }
        }

        inner class NextTrainsViewHolder(itemView: View) : ViewHolder(itemView) {

            init {
                itemView.findViewById<View>(R.id.next_trains)
                    .setOnClickListener {
                        // nextProposals is read at click time, so a view model swapped after
                        // binding is honoured. If it is null, the click does nothing.
                        proposalsViewModel?.nextProposals?.let { choice ->
                            listener?.onNextTrains(choice)
                        }
                    }
            }

            fun setData() {
                itemView.findViewById<TextView>(R.id.action_label).text =
                    proposalsViewModel?.nextProposals?.text
            }
        }

        inner class DateViewholder(itemView: View) : ViewHolder(itemView) {
            fun setDate(date: Long?) {

                // A null date leaves the day and month texts unchanged.
                date?.also {
                    // Uses the default time zone and locale. For example, a date on 1 March shows
                    // day "1" and month "March" under an English locale.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it


                    itemView.findViewById<TextView>(R.id.day).text =
                        calendar[Calendar.DAY_OF_MONTH].toString()
                    itemView.findViewById<TextView>(R.id.month).text =
                        calendar.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG,
                            Locale.getDefault()
                        )
                }
            }
        }
    }
}
