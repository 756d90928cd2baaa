package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryCabResultViewModel.Items
import com.quavinia.fusion.feature.purchase.maas.domain.isKarhoo

class ItineraryVtcResultItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW = 0
        const val FOOTER_VIEW = 2

        const val CLICKABLE_ADAPTER_DELAY: Long = 1000
    }

    private var vtcItems: Set<Items> = emptySet()
    @StringRes
    private var footerText: Int? = null

    private var clickListener: (Items.VtcInfo) -> Unit = {}
    var isClickable = true

    init {
        setHasStableIds(true)
    }

    fun setData(vtcInfoSet: Set<Items>, onSelectClickListener: (Items.VtcInfo) -> Unit = {}, @StringRes footerText: Int?) {
        this.vtcItems = vtcInfoSet
        this.clickListener = onSelectClickListener
        this.footerText = footerText
        notifyDataSetChanged()
    }

    /**
     * One extra row is always added for the footer, even when the set is empty.
     */
    override fun getItemCount(): Int = vtcItems.size + 1

    /**
     * The footer always has id 0. Item ids come from hashCode, so an item whose content changes
     * gets a new id. Each call copies the set to a list.
     */
    override fun getItemId(position: Int) =
            if (position >= vtcItems.size) 0L
            else vtcItems.toList()[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position at or past the item count is the footer.
            position >= vtcItems.size -> FOOTER_VIEW
            else -> ITEM_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VTCInfoViewHolder -> {
                vtcItems.toList()[position].also {
                    // Every element of the set must be Items.VtcInfo. Any other subtype throws
                    // ClassCastException here.
                    holder.display(it as Items.VtcInfo, clickListener)
                }
            }
            is FooterViewHolder -> {
                // With no footer text the view is left untouched and keeps whatever text it
                // already shows.
                footerText?.also {
                    holder.display(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_VIEW gets a footer holder.
        return if (viewType == ITEM_VIEW) {
            VTCInfoViewHolder(ItineraryVtcResultItemView(parent.context))
        } else {
            FooterViewHolder(TextView(parent.context))
        }
    }

    class VTCInfoViewHolder(itemView: ItineraryVtcResultItemView) : RecyclerView.ViewHolder(itemView) {

        private fun onItemClick(item: ItineraryVtcResultItemView, onSelectClickListener: (Items.VtcInfo) -> Unit, vtcInfo: Items.VtcInfo, view: View) {
            // Disabling the view before calling the listener means repeated taps within
            // CLICKABLE_ADAPTER_DELAY (1000 ms) trigger only one selection. Handler() posts to the
            // current thread's looper.
            if (item.isClickable) {
                item.isClickable = false
                onSelectClickListener(vtcInfo)
                Handler().postDelayed({ reenableItem(item) }, CLICKABLE_ADAPTER_DELAY)
            }
        }

        private fun reenableItem(item: ItineraryVtcResultItemView) {
            item.isClickable = true
        }

        @StringRes
        private fun partnerLegalRes(vtcInfo: Items.VtcInfo): Int? {
            return when {
                vtcInfo.purchasePartner.isKarhoo() -> R.string.maas_vtc_legal_mentions_karhoo
                else -> null
            }
        }

        fun display(vtcInfo: Items.VtcInfo, onSelectClickListener: (Items.VtcInfo) -> Unit = {}) {
            with(itemView as ItineraryVtcResultItemView) {
                setup(
                    ItineraryVtcResultItemView.ViewState(
                        vtcAttributesCategory = vtcInfo.vtcAttributesCategory,
                        typeImgRes = vtcInfo.typeImgRes,
                        offerManager = vtcInfo.offerManager,
                        partnerViaStr = partnerLegalRes(vtcInfo),
                        logo = vtcInfo.logo,
                        typeStrRes = vtcInfo.typeStrRes,
                        price = vtcInfo.price,
                        waitingTime = vtcInfo.waitingTime,
                        passengerCapacity = vtcInfo.passengerCapacity,
                        fuelTypeStrRes = vtcInfo.fuelTypeStrRes,
                        showWaitingTime = vtcInfo.showWaitingTime
                    ))
                // The listener is rebound on every bind, so a recycled view reports the item it
                // currently shows.
                setOnClickListener { onItemClick(this, onSelectClickListener, vtcInfo, it) }
            }
        }
    }

    class FooterViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView) {
        init {
            with(itemView) {
                setTextAppearance(context, R.style.TextAppearance_MentionLegale)

                // Vertical padding uses spacing_large and horizontal padding uses
                // spacing_xxxlarge.
                val vSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                val hSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)

                setPadding(hSpacing, vSpacing, hSpacing, vSpacing)
                gravity = Gravity.CENTER
            }
        }

        fun display(@StringRes footerText: Int) {
            (itemView as TextView).setText(footerText)
        }
    }
}
