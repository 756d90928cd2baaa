package com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter.MaaSNetworksAdapter.NetworkViewHolder

/**
 * Shows one row per network, in list order.
 */
internal class MaaSNetworksAdapter(private var networkInfos: List<MaaSNetworkInfo> = listOf()) :
    RecyclerView.Adapter<NetworkViewHolder>() {

    // Attributes

    var callback: Callback? = null

    // RecyclerView.Adapter methods

    override fun getItemCount() = networkInfos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        val layout: View =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_network_info, parent, false)
        return NetworkViewHolder(layout)
    }

    // Methods

    fun loadItems(newNetworkInfos: List<MaaSNetworkInfo>) {
        // Swaps the whole list and redraws everything.
        networkInfos = newNetworkInfos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        val networkInfo: MaaSNetworkInfo = networkInfos[position]
        // The listener is set on each bind, so a reused row reports its current network. A null
        // callback makes clicks no-ops.
        holder.itemView.setOnClickListener {
            callback?.onNetworkInfoClick(networkInfo)
        }
        holder.bind(networkInfo)
    }

    // Inner classes

    class NetworkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Methods

        fun bind(networkInfo: MaaSNetworkInfo) {
            val networkCity = itemView.findViewById<AppCompatTextView>(R.id.network_city_tv)
            networkCity.text = networkInfo.cityName

            val networkName = itemView.findViewById<AppCompatTextView>(R.id.network_network_name_tv)
            networkName.text = networkInfo.name

            // A local logo resource takes priority over the URL. The placeholder shows while
            // loading, and the fallback shows when both are null.
            GlideApp.with(itemView.context)
                    .load(networkInfo.logoResId ?: networkInfo.logoUrl)
                    .placeholder(R.drawable.default_torrolix_network_logo)
                    .fallback(R.drawable.default_torrolix_network_logo)
                    .fitCenter()
                    .into(itemView.findViewById<ImageView>(R.id.network_logo_iv))
        }
    }

    interface Callback {
        fun onNetworkInfoClick(networkInfo: MaaSNetworkInfo)
    }
}
