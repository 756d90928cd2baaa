package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.screenWidth

class OffersAdapter : RecyclerView.Adapter<OffersAdapter.ViewHolder>() {

    private val offers = mutableListOf<OfferCardView.Model>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersAdapter.ViewHolder {
        return ViewHolder(OfferCardView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as OfferCardView).bind(offers[position])
    }

    override fun getItemCount() = offers.size

    private fun OfferCardView.bind(model: OfferCardView.Model) {
        // Layout params are reset on every bind because the width depends on the current item
        // count.
        layoutParams = FrameLayout.LayoutParams(computeItemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
            setMargins(spacing, 0, spacing, 0)
        }
        setupView(model)
    }

    /**
     * A single offer fills the parent. Otherwise each card is 86.1% of the screen width, so a 1080
     * px screen gives 929 px, plus spacing_small margins on each side.
     */
    private fun OfferCardView.computeItemWidth() = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else (context.screenWidth() * 0.861f).toInt()

    fun setData(offersModel: List<OfferCardView.Model>) {
        offers.apply {
            clear()
            addAll(offersModel)
        }
        // A full refresh is needed because a change in item count alters every card's width.
        notifyDataSetChanged()
    }

    class ViewHolder(view: OfferCardView): RecyclerView.ViewHolder(view) {}

    companion object
}
