package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContract

class NfcIdfmProductsAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<NfcIdfmProductsViewHolder>() {

    interface Listener {
        fun onNfcIdfmDiscoverClicked(view: View)
        fun onNfcIdfmProductClicked(product: MaterializedContract)
        fun onNfcIdfmErrorClicked()
    }

    companion object {
        enum class Type {
            NFC_IDFM_PRODUCT,
            NFC_IDFM_DISCOVER,
            NFC_IDFM_ERROR
        }
    }

    private val productItems = mutableListOf<NfcIdfmProductItemModel>()

    override fun getItemCount() = productItems.size

    override fun onBindViewHolder(holder: NfcIdfmProductsViewHolder, position: Int) {
        when (holder) {
            is NfcIdfmProductsViewHolder.NfcIdfmProductViewHolder ->
                holder.bind(getContractAt(position), listener)
            is NfcIdfmProductsViewHolder.NfcIdfmDiscoverViewHolder -> holder.bind(listener)
            is NfcIdfmProductsViewHolder.NfcIdfmErrorViewHolder -> holder.bind(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NfcIdfmProductsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType, so indexing Type.values()
        // stays in range. A new Type entry needs a branch here, in getItemViewType and in
        // onBindViewHolder.
        return when (Type.values()[viewType]) {
            Type.NFC_IDFM_PRODUCT -> NfcIdfmProductsViewHolder.NfcIdfmProductViewHolder(inflater, parent)
            Type.NFC_IDFM_DISCOVER -> NfcIdfmProductsViewHolder.NfcIdfmDiscoverViewHolder(inflater, parent)
            Type.NFC_IDFM_ERROR -> NfcIdfmProductsViewHolder.NfcIdfmErrorViewHolder(inflater, parent)
        }
    }

    /**
     * The returned ordinal is read back with Type.values() in onCreateViewHolder. Any model that
     * is neither a ticket nor the discover model, NfcIdfmErrorModel included, gets the error row.
     */
    override fun getItemViewType(position: Int) = when (productItems[position]) {
        is NfcIdfmTicketModel -> Type.NFC_IDFM_PRODUCT.ordinal
        is NfcIdfmDiscoverModel -> Type.NFC_IDFM_DISCOVER.ordinal
        else -> Type.NFC_IDFM_ERROR.ordinal
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen until setItems runs
     * again. Every row is rebound.
     */
    fun setItems(productList: List<NfcIdfmProductItemModel>) {
        productItems.clear()
        productItems.addAll(productList)
        notifyDataSetChanged()
    }

    /**
     * The cast holds because product holders are only created for NfcIdfmTicketModel positions.
     */
    private fun getContractAt(position: Int) = (productItems[position] as NfcIdfmTicketModel).nfcIdfmProduct
}
