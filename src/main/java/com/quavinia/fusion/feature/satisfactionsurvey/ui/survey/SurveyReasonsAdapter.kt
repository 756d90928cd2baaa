package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R

/**
 * Rows never change themselves. A click sends a toggled copy and its position to the listener, and
 * the row only updates once a new list is submitted.
 */
class SurveyReasonsAdapter(
    val listener: (SatisfactionSurveyReasonsViewModel.Reason, position: Int) -> Unit
) : ListAdapter<SatisfactionSurveyReasonsViewModel.Reason, SurveyReasonsAdapter.ReasonViewHolder>(
    diffCallback
) {

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = getItem(position)
        holder.reason.text = holder.itemView.context.getString(reason.titleRes)
        holder.check.isSelected = reason.isSelected
        holder.itemView.setOnClickListener { onReasonClicked(reason, position, it) }
        // The delegate is rebuilt on every bind so the accessibility selected state matches this
        // item's isSelected.
        ViewCompat.setAccessibilityDelegate(
            holder.itemView,
            SelectedAccessibilityDelegate(reason.isSelected)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_survey_reasons, parent, false)
        return ReasonViewHolder(view)
    }

    private fun onReasonClicked(
        reason: SatisfactionSurveyReasonsViewModel.Reason,
        position: Int,
        view: View
    ) {
        // The bound item is left untouched. Only the copy carries the flipped selection.
        val updatedItem = reason.copy(isSelected = !reason.isSelected)
        listener.invoke(updatedItem, position)
    }

    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val reason: TextView = itemView.findViewById(R.id.reason)
        val check: ImageView = itemView.findViewById(R.id.check)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<SatisfactionSurveyReasonsViewModel.Reason>() {
            override fun areItemsTheSame(
                oldItem: SatisfactionSurveyReasonsViewModel.Reason,
                newItem: SatisfactionSurveyReasonsViewModel.Reason
            ): Boolean {
                // Row identity is the title resource, so two reasons sharing a titleRes would be
                // treated as the same row.
                return oldItem.titleRes == newItem.titleRes
            }

            override fun areContentsTheSame(
                oldItem: SatisfactionSurveyReasonsViewModel.Reason,
                newItem: SatisfactionSurveyReasonsViewModel.Reason
            ): Boolean {
                // Full equality includes isSelected, so toggling a reason rebinds that row.
                return oldItem == newItem
            }
        }
    }
}
