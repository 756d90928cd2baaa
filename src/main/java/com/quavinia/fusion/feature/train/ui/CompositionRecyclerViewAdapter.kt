package com.quavinia.fusion.feature.train.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CompositionRecyclerViewAdapter: RecyclerView.Adapter<CompositionViewHolder>() {
    var items: ArrayList<TrainViewItem> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces every item and redraws the whole list, with no diffing and no item animations.
     */
    fun submitList(newList: List<TrainViewItem>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CompositionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompositionViewHolder {
        return CompositionViewHolder.from(parent)
    }
}
