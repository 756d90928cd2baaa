package com.velbemex.mmter.data.remote.v2

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.order.models.Proposition

/**
 * Only proposition has no default, yet Gson can still leave it null.
 */
data class DeleteOrderItem(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("proposition")
    val proposition: Proposition,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("quantite")
    val quantite: Int? = null
)
