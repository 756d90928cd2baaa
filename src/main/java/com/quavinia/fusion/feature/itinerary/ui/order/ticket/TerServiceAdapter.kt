package com.quavinia.fusion.feature.itinerary.ui.order.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TERSecondaryService

class TerServiceAdapter(context: Context) : RecyclerView.Adapter<TerServiceAdapter.ServiceViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val labels = mutableListOf<String>()

    /**
     * Null or empty input leaves the list empty; null services and empty labels are dropped, and
     * duplicates keep their first position, e.g. [A, null, "", A, B] shows A, B.
     */
    fun setData(newData: List<TERSecondaryService?>?) {
        labels.clear()
        newData
            ?.takeIf { it.isNotEmpty() }
            ?.map { service -> service?.label ?: "" }
            ?.filter { it.isNotEmpty() }
            ?.distinct()
            ?.let { labels.addAll(it) }
        // Runs even when nothing was added, so a cleared list also refreshes the view.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(labels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return inflater.inflate(R.layout.view_ter_ticket_service_item, parent, false).let {
            ServiceViewHolder(it)
        }
    }

    class ServiceViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val label: TextView = rootView.findViewById<TextView>(R.id.terticket_service_content_item)

        fun bind(txt: String) {
            label.text = txt
        }
    }
}
