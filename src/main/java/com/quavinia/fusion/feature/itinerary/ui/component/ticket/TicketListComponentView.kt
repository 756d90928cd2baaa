package com.quavinia.fusion.feature.itinerary.ui.component.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel

import java.util.Locale

class TicketListComponentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewModel: ItineraryContentsViewModel? = null

    /**
     * Inflated once; refreshTickets only clears and refills ticket_list.
     */
    init {
        inflate(context, R.layout.view_ticket_actions_component, this)
    }

    private fun refreshTickets() {
        val viewModel = viewModel
        // With no view model the list is hidden.
        if (viewModel == null) {
            visibility = View.GONE
            return
        }
        val ticketList = findViewById<LinearLayout>(R.id.ticket_list)
        ticketList.removeAllViews()
        val terOrder = viewModel.terOrder
        if (terOrder != null && terOrder.tickets.size > 0) {
            // One actions row per ticket. The index is passed on as the ticket index for the proof
            // action.
            for ((index, ticket) in terOrder.tickets.withIndex()) {
                val actionsComponentView = TicketActionsComponentView(context)
                // Locale.ROOT keeps uppercasing the same on every device locale.
                actionsComponentView.setData(viewModel, ticket.firstname.uppercase(Locale.ROOT), index)
                ticketList.addView(actionsComponentView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
        // Visible when either refund or proof is offered, even with no tickets.
        visibility = if(!viewModel.isTerRefundable && !viewModel.isTerProofAvailable) View.GONE else  View.VISIBLE
    }

    fun setData( viewModel: ItineraryContentsViewModel?) {
        this.viewModel = viewModel
        refreshTickets()
    }


}
