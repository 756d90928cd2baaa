package com.quavinia.fusion.feature.travels.cancellation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonList

class VtcCancellationListAdapter(val onReasonChecked: (reason: VtcCancelReason) -> Unit) :
    RecyclerView.Adapter<VtcCancelReasonViewHolder>() {

    /**
     * setData must run before any count or bind, otherwise this lateinit throws.
     */
    private lateinit var reasonList: VtcCancelReasonList
    private var checkedReasonId: Int? = null

    override fun getItemCount() = reasonList.reasons.size

    /**
     * Stable ids come from each reason's label, so labels must convert to distinct Long values.
     */
    override fun getItemId(position: Int): Long {
        return reasonList.reasons[position].label.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(vtcCancelReasonList: VtcCancelReasonList, checkedReasonId: Int?) {
        reasonList = vtcCancelReasonList
        this.checkedReasonId = checkedReasonId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VtcCancelReasonViewHolder, position: Int) {
        val reasonListItem = reasonList.reasons[position]

        // Compared with the position, so checkedReasonId is a list index; null means nothing is
        // checked.
        val isChecked = checkedReasonId?.let { it == position } ?: false

        // The callback gets the position and looks the reason up in the current list on click.
        holder.bind(reasonListItem, position, isChecked) {
            onReasonChecked(reasonList.reasons[it])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VtcCancelReasonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_radio_cancel_reason, parent, false)
        return VtcCancelReasonViewHolder(itemView)
    }
}
