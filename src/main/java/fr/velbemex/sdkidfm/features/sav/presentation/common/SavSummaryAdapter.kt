package fr.velbemex.sdkidfm.features.sav.presentation.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import fr.velbemex.sdkidfm.features.sav.R

class SavSummaryAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<SavSummaryAdapter.SavHolder>() {
    private var items: List<SavItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * This keeps the caller's list reference without copying it and redraws every row, so the
     * caller should not change that list afterwards.
     */
    fun updateData(data: List<SavItem>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SavHolder, position: Int) {
        val item = items[position]

        holder.savTitle.text = item.title

        // A new listener is set on each bind and captures this row's item, so a recycled holder
        // always reports the item it currently shows.
        holder.contractContainer.setOnClickListener(View.OnClickListener {
            onItemClickListener.onItemClick(item)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sav, parent, false)
        return SavHolder(view)
    }

    inner class SavHolder(v: View) : RecyclerView.ViewHolder(v) {
        val contractContainer: ConstraintLayout = v.findViewById(R.id.sav_container)
        val savTitle: TextView = v.findViewById(R.id.sav_title)
    }

    interface OnItemClickListener {
        fun onItemClick(savItem: SavItem)
    }
}
