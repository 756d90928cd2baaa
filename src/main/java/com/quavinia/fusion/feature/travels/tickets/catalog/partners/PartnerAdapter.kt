package com.quavinia.fusion.feature.travels.tickets.catalog.partners

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PartnerAdapter : RecyclerView.Adapter<PartnerAdapter.ViewHolder>() {
    private val items: MutableList<PartnerView.Model> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PartnerView(parent.context))
    }

    override fun getItemCount() = items.size

    /**
     * Copies the given entries into this adapter's own list, so later changes to the caller's list
     * are not seen until this is called again.
     */
    fun setData(partnerView: List<PartnerView.Model>) {
        items.clear()
        items.addAll(partnerView)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PartnerView holders.
        bindView(holder.itemView as PartnerView, items[position])
    }

    private fun bindView(partnerView: PartnerView, model: PartnerView.Model) {
        partnerView.setupView(model)
    }

    class ViewHolder(view: PartnerView) : RecyclerView.ViewHolder(view)
}
