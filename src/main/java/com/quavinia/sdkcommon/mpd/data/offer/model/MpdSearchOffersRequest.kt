package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName
import com.quavinia.sdkcommon.mpd.domain.TicketingContext

/**
 * Request body: the ticketing context is sent as "contexteBillettique".
 */
data class MpdSearchOffersRequest(
    @SerializedName("contexteBillettique") val ticketingContext: TicketingContext
)
