package com.quavinia.fusion.feature.travels.cancellation

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason

class VtcCancelReasonViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private fun invokeListenerIfChecked(
        listener: (Int) -> Unit,
        position: Int, buttonView: CompoundButton, isChecked: Boolean
    ) {
        // Only a check reports the position. Unchecking a button notifies nobody.
        if (isChecked) listener(position)
    }

    fun bind(
        item: VtcCancelReason,
        position: Int,
        isChecked: Boolean,
        listener: (Int) -> Unit
    ) {
        // The item view must be a RadioButton; any other view fails with ClassCastException here.
        val radio = itemView as RadioButton
        with(radio) {
            setText(item.label)
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener { buttonView, isChecked ->
                invokeListenerIfChecked(listener, position, buttonView, isChecked)
            }
        }
    }
}
