package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName
import com.quavinia.sdkcommon.mpd.domain.TicketingContext

/**
 * When owner info is null, Gson's default output omits donneesPorteurFinalisation entirely.
 */
data class MpdFinalizeOrderRequest(

    @SerializedName("contexteBillettique")
    val ticketingContext: TicketingContext,

    @SerializedName("donneesPorteurFinalisation")
    val mpdFinalizeOrderOwnerInfo: MpdFinalizeOrderOwnerInfo?
)
