package com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.purchase.maas.domain.MaasNetworkProductInfo
import com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter.MaaSNetworkOfferAdapter.NetworkOfferViewHolder

/**
 * Shows one card per offer in the given order. An empty list shows no cards.
 */
internal class MaaSNetworkOfferAdapter(private var networkInfos: List<MaasNetworkProductInfo> = listOf()) :
    RecyclerView.Adapter<NetworkOfferViewHolder>() {

    // Attributes

    var callback: Callback? = null

    // RecyclerView.Adapter methods

    override fun getItemCount() = networkInfos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkOfferViewHolder {
        val layout: View = LayoutInflater.from(parent.context).inflate(R.layout.card_torrolix_offer, parent, false)
        return NetworkOfferViewHolder(layout)
    }

    // Methods

    fun loadItems(newNetworkInfos: List<MaasNetworkProductInfo>) {
        // Replaces the whole list and redraws every card, so any list may be passed without
        // diffing.
        networkInfos = newNetworkInfos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NetworkOfferViewHolder, position: Int) {
        val networkInfo: MaasNetworkProductInfo = networkInfos[position]
        // The listener is set again on every bind, so a reused card reports the offer it now
        // shows. A null callback ignores clicks.
        holder.itemView.setOnClickListener {
            callback?.onOfferClicked(networkInfo)
        }
        holder.bind(networkInfo)
    }

    // Inner classes

    class NetworkOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Methods

        fun bind(networkInfo: MaasNetworkProductInfo) {
            val networkOfferNameTv = itemView.findViewById<AppCompatTextView>(R.id.product_name)
            networkOfferNameTv.text = networkInfo.label

            val networkOfferPriceTv = itemView.findViewById<AppCompatTextView>(R.id.product_price)
            // Price is counted in hundredths of the unit. For example, 1250 becomes 12.5 and is
            // shown as "12.50 ".
            val rawPrice = networkInfo.price * 0.01
            // Uses the default locale, so grouping and the decimal separator vary. The trailing
            // space separates the currency.
            val priceString = "%1\$,.2f ".format(rawPrice)
            val currencyLabel = Currency.getCurrencyLabel(networkInfo.currency)
            // An unknown currency code is shown as the raw code.
            networkOfferPriceTv.text = priceString + if (currencyLabel != null) currencyLabel else networkInfo.currency
        }
    }

    interface Callback {
        fun onOfferClicked(networkInfo: MaasNetworkProductInfo)
    }
    
    @Suppress("unused")
    enum class Currency(val label: String) {
        EUR("€");

        companion object {
            @JvmStatic
            fun getCurrencyLabel(label: String): String? {
                // Matches the enum name exactly and is case-sensitive. Returns null when no
                // constant matches.
                for (thisCurrency in values()) {
                    if (thisCurrency.name == label) {
                        return thisCurrency.label
                    }
                }
                return null
            }
        }
    }
}
