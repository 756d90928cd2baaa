package com.quavinia.fusion.feature.itinerary.ui.component.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel

/**
 * Ticket row with the ticket name and optional refund and proof buttons, all driven by the view
 * model passed to setData.
 */
class TicketActionsComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewModel: ItineraryContentsViewModel? = null

    private fun bindActions(ticketName: String, ticketIndex: Int) {
        val viewModel = this.viewModel
        // With no view model the whole row is hidden and nothing is inflated.
        if (viewModel == null) {
            visibility = View.GONE
            return
        }
        // Inflating with this as root attaches the layout to this view and returns this view; the
        // previous copy is removed first, so a rebind keeps a single row.
        removeAllViews()
        val root = inflate(context, R.layout.view_ticket_list_component, this)

        val refundButton = root.findViewById<View>(R.id.ticket_refund_button)
        bindButton(refundButton, viewModel.isTerRefundable) { viewModel.onRefundTerClicked() }

        val name = root.findViewById<TextView>(R.id.ticket_name)
        // Two lines: the ticket name, the platform line separator, then the voucher word.
        name.text = ticketName + System.getProperty("line.separator") + resources.getString(R.string.Common_Word_Voucher)

        val proofButton = root.findViewById<View>(R.id.ticket_proof_button)
        bindButton(proofButton, viewModel.isTerProofAvailable) { viewModel.onProofTerClicked(ticketIndex) }
    }

    /**
     * A hidden button gets no new listener.
     */
    private fun bindButton(button: View, shouldShow: Boolean, click: () -> Unit) {
        if (shouldShow) {
            button.visibility = View.VISIBLE
            button.setOnClickListener { runClick(click, it) }
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * The clicked view is ignored; only the callback runs.
     */
    private fun runClick(click: () -> Unit, it: View?) {
        click()
    }

    fun setData(viewModel: ItineraryContentsViewModel?, ticketName: String, ticketIndex: Int) {
        this.viewModel = viewModel
        bindActions(ticketName, ticketIndex)
    }
}
