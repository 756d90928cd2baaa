package com.quavinia.fusion.feature.tac.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.tac.domain.TacProposalEligibility
import org.openapitools.client.models.Proposal

/**
 * Affiche les infos d'une proposal
 *
 */
class TacProposalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * No click listener is attached when isClickable is false. When it is attached, it is on the
     * whole item view and reports the adapter position given at bind time.
     */
    fun bind(item: Proposal, position: Int, listener: (Int) -> Unit, isClickable: Boolean) {
        itemView.findViewById<TextView>(R.id.view_tac_proposal_departure_date).text =
            TimeUtils.formatDateTimeZone(itemView.context, item.departureTime)
        itemView.findViewById<TextView>(R.id.view_tac_proposal_arrival_date).text =
            TimeUtils.formatDateTimeZone(itemView.context, item.arrivalTime)
        // A string template prints a null type or number as "null". For example, type TER and
        // number 123 give "TER 123".
        val trainNumber = "${item.trainType} ${item.trainNumber}"
        itemView.findViewById<TextView>(R.id.view_tac_proposal_train_number).text = trainNumber
        itemView.findViewById<TextView>(R.id.view_tac_proposal_origin).text = item.originStationLabel
        itemView.findViewById<TextView>(R.id.view_tac_proposal_destination).text = item.destinationStationLabel
        if (isClickable) {
            itemView.setOnClickListener {
                onItemClick(item, listener, position, it)
            }
        }
    }

    // Seules les proposals actives déclenchent le listener
    private fun onItemClick(item: Proposal, listener: (Int) -> Unit, position: Int, it: View) {
        // Eligibility is a string compared with the enum constant's name, case included. Null or
        // any other value ignores the click.
        if (item.eligibility == TacProposalEligibility.ACTIVE.name) {
            listener(position)
        }
    }
}
