package com.quavinia.fusion.feature.maas.bus_direct.data

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DiffUtil
import com.quavinia.fusion.common.util.ExcludeFromProguard

@ExcludeFromProguard
data class BusDirectStop(
    val name: String,
    val airport: Boolean,
    @ColorRes
    val color: Int
) {
    object DiffCallback : DiffUtil.ItemCallback<BusDirectStop>() {
        /**
         * Same item only for the same instance, so equal stops in a rebuilt list count as new
         * items.
         */
        override fun areItemsTheSame(oldItem: BusDirectStop, newItem: BusDirectStop): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: BusDirectStop, newItem: BusDirectStop): Boolean = oldItem == newItem
    }
}
