package com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter.QuantityAdapter.QuantityItemViewHolder

/**
 * Lists the quantities 1 to maxQuantity. The callback receives the chosen quantity, not the row
 * position.
 */
internal class QuantityAdapter(
        private val maxQuantity: Int, private val callback: (quantity: Int) -> Unit
) : RecyclerView.Adapter<QuantityItemViewHolder>() {

    // Attributes

    private lateinit var selectedQuantityItem: QuantityItemViewHolder

    // Companion object

    companion object {}

    // RecyclerView.Adapter methods

    override fun getItemCount() = maxQuantity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityItemViewHolder {
        val layout: View =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.quantity_atom_layout, parent, false)
        return QuantityItemViewHolder(layout)
    }

    // Methods

    override fun onBindViewHolder(holder: QuantityItemViewHolder, position: Int) {
        // Positions are zero-based and quantities one-based, so position 0 shows "1".
        holder.bind((position + 1).toString())
        // Quantity 1 is the default selection. It is highlighted on bind, but the callback is not
        // fired for it.
        if (position == 0) {
            selectedQuantityItem = holder
            highlightItem(holder)
        }
    }

    /**
     * Relies on position 0 having been bound first, which sets selectedQuantityItem.
     */
    private fun selectItem(quantityItem: QuantityItemViewHolder) {
        // The previous highlight is cleared before the new one is drawn, so only one item looks
        // selected.
        resetItem(selectedQuantityItem)
        highlightItem(quantityItem)
        // A click on row 2 reports quantity 3.
        callback(quantityItem.adapterPosition + 1)
    }

    private fun highlightItem(quantityItem: QuantityItemViewHolder) {

        val itemView = quantityItem.itemView;

        val quantityAtomNumb = itemView.findViewById<AppCompatTextView>(R.id.quantity_atom_number)
        quantityAtomNumb.setTextColor(ContextCompat.getColor(itemView.context, R.color.ds_white))

        val quantityAtomImg = itemView.findViewById<AppCompatImageView>(R.id.quantity_atom_image);
        quantityAtomImg.setImageResource(R.drawable.button_offer_selected);

        // The highlighted holder is recorded so the next selection can reset it.
        selectedQuantityItem = quantityItem
    }

    private fun resetItem(quantityItem: QuantityItemViewHolder) {

        val itemView = quantityItem.itemView;

        val quantityAtomNumb = itemView.findViewById<AppCompatTextView>(R.id.quantity_atom_number);
        quantityAtomNumb.setTextColor(ContextCompat.getColor(itemView.context, R.color.passColorPrimary))

        val quantityAtomImg = itemView.findViewById<AppCompatImageView>(R.id.quantity_atom_image);
        quantityAtomImg.setImageResource(R.drawable.button_offer_default);
    }

    // Inner classes

    inner class QuantityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Methods

        fun bind(itemQuantity: String) {
            itemView.findViewById<AppCompatTextView>(R.id.quantity_atom_number).text = itemQuantity;
            itemView.setOnClickListener {
                selectItem(this)
            }
        }
    }
}
