package com.velbemex.mmter.ui.refund.travelerselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.TicketEntity
import com.velbemex.mmter.utils.accessibility.SelectionAccessibilityDelegate

/**
 * onItemClicked receives the item and the adapter position captured when the row was bound. It
 * defaults to a no-op.
 */
class TravelersSelectionAdapter(private val onItemClicked: (PassengerInfo, Int) -> Unit = { _, _ -> })
    : ListAdapter<TravelersSelectionAdapter.PassengerInfo, TravelersSelectionAdapter.ViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.name.text = item.name
        holder.label.text = item.productName
        holder.cgu.text = item.saleCondition
        // Only this state overrides the subtitle text. The subtitle is visible only in the two
        // non-selectable branches below.
        if (item.type == State.NO_PROOF_AVAILABLE) {
            holder.notRefundableSubtitle.setText(R.string.error_traveller_justificatif_not_available)
        }

        when {
            // Branch order matters. A null isSelected means product list mode whatever the type.
            // Selected rows are matched before the type-only branches, so a selected
            // NOT_REFUNDABLE row still renders as not refundable.
            item.isSelected == null -> {
                //product list mode
                holder.checkbox.visibility = View.GONE
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.terColorAccent))
                holder.card.visibility = View.VISIBLE
                holder.notRefundableSubtitle.visibility = View.GONE
                holder.label.visibility = View.VISIBLE
                holder.cgu.visibility = View.VISIBLE
                holder.separator.visibility = View.INVISIBLE
                // Setting a non-null listener makes the view clickable again, so clearing it alone
                // leaves a recycled row clickable. isClickable must be reset afterwards.
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
                // Drops any delegate left by a previous bind of this recycled holder.
                ViewCompat.setAccessibilityDelegate(holder.itemView, null)
            }
            item.isSelected == true && item.type == State.PROOF_AVAILABLE ->
                //mode justificatifs dispo deselectionable
                with (holder) {
                    name.setTextColor(ContextCompat.getColor(context, R.color.terColorAccent))
                    card.visibility = View.VISIBLE
                    notRefundableSubtitle.visibility = View.GONE
                    label.visibility = View.VISIBLE
                    cgu.visibility = View.GONE
                    separator.visibility = View.INVISIBLE
                    checkbox.setImageResource(R.drawable.ic_ter_radiobutton_on)
                    itemView.setOnClickListener {
                        onItemClicked(item, position)
                    }
                    // Selected rows get the "deselected" string and unselected rows get the
                    // "selected" string, in the final branch.
                    ViewCompat.setAccessibilityDelegate(
                            itemView,
                            SelectionAccessibilityDelegate(context.getString(R.string.accessible_deselected))
                    )
                }
            item.isSelected == true && item.type == State.REFUNDABLE -> {
                //mode remboursable deselectionable
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.terColorAccent))
                holder.card.visibility = View.VISIBLE
                holder.notRefundableSubtitle.visibility = View.GONE
                holder.label.visibility = View.VISIBLE
                holder.cgu.visibility = View.VISIBLE
                holder.separator.visibility = View.INVISIBLE
                holder.checkbox.setImageResource(R.drawable.ic_ter_radiobutton_on)
                holder.itemView.setOnClickListener {
                    onItemClicked(item, position)
                }
                ViewCompat.setAccessibilityDelegate(
                        holder.itemView,
                        SelectionAccessibilityDelegate(context.getString(R.string.accessible_deselected))
                )
            }
            item.type == State.NOT_REFUNDABLE -> {
                //mode non remboursable, non selectionable
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.terLightGrey))
                holder.card.visibility = View.INVISIBLE
                holder.label.visibility = View.VISIBLE
                holder.cgu.visibility = View.VISIBLE
                holder.separator.visibility = View.VISIBLE
                holder.notRefundableSubtitle.visibility = View.VISIBLE
                holder.checkbox.setImageResource(R.drawable.ic_error_red_24dp)
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
                ViewCompat.setAccessibilityDelegate(holder.itemView, null)
            }
            item.type == State.NO_PROOF_AVAILABLE -> {
                //mode justificatifs non dispo, non selectionable
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.terLightGrey))
                holder.card.visibility = View.INVISIBLE
                holder.label.visibility = View.VISIBLE
                holder.cgu.visibility = View.GONE
                holder.separator.visibility = View.VISIBLE
                holder.notRefundableSubtitle.visibility = View.VISIBLE
                holder.checkbox.setImageResource(R.drawable.ic_error_red_24dp)
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
                ViewCompat.setAccessibilityDelegate(holder.itemView, null)
            }
            // Reached only with isSelected false, since null and true were handled above.
            item.type == State.PROOF_AVAILABLE || item.type == State.REFUNDABLE -> {
                //mode justificatifs dispo selectionable et remboursable selectionable
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.primary_text_default_material_light))
                holder.card.visibility = View.INVISIBLE
                holder.separator.visibility = View.VISIBLE
                holder.notRefundableSubtitle.visibility = View.GONE
                holder.label.visibility = View.GONE
                holder.cgu.visibility = View.GONE
                holder.checkbox.setImageResource(R.drawable.ic_ter_radiobutton_off)
                holder.itemView.setOnClickListener {
                    onItemClicked(item, position)
                }
                ViewCompat.setAccessibilityDelegate(
                        holder.itemView,
                        SelectionAccessibilityDelegate(context.getString(R.string.accessible_selected))
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_select_passengers, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val label: TextView = itemView.findViewById(R.id.label)
        val notRefundableSubtitle: TextView = itemView.findViewById(R.id.not_refundable_subtitle)
        val cgu: TextView = itemView.findViewById(R.id.cgu)
        val card: View = itemView.findViewById(R.id.card)
        val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
        val separator: View = itemView.findViewById(R.id.separator)
    }

    enum class State { NOT_REFUNDABLE, REFUNDABLE, PROOF_AVAILABLE, NO_PROOF_AVAILABLE }

    // isSelected is three-valued: null for read-only product list mode, otherwise the current
    // selection. Both factories leave it false.
    data class PassengerInfo(
            val id: String,
            val name: String,
            val productName: String,
            val saleCondition: String,
            val isSelected: Boolean? = false,
            val type: State
    ) {
        companion object {
            fun asRefundable(ticket: TicketEntity) = create(ticket, false)
            fun asProof(ticket: TicketEntity) = create(ticket, true)

            /**
             * In proof mode, isRefundable decides between NO_PROOF_AVAILABLE and PROOF_AVAILABLE.
             * Outside it, isRefundable decides between REFUNDABLE and NOT_REFUNDABLE.
             */
            private fun create(ticket: TicketEntity, proofMode: Boolean): PassengerInfo {
                val holder = ticket.holder
                val productInformation = ticket.productInformation

                return PassengerInfo(
                        id = ticket.id,
                        name = "${holder?.firstname} ${holder?.lastname}",
                        productName = ticket.productLabel,
                        saleCondition = productInformation?: "",
                        type = when {
                            proofMode && ticket.isRefundable -> State.NO_PROOF_AVAILABLE
                            proofMode -> State.PROOF_AVAILABLE
                            ticket.isRefundable -> State.REFUNDABLE
                            else -> State.NOT_REFUNDABLE
                        }
                )
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PassengerInfo>() {
            // Rows are identified by id alone. Contents use data class equality, so a change to
            // isSelected or type rebinds the row and refreshes the captured position and listener.
            override fun areItemsTheSame(oldItem: PassengerInfo, newItem: PassengerInfo)= oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PassengerInfo, newItem: PassengerInfo) = oldItem == newItem
        }
    }

}
