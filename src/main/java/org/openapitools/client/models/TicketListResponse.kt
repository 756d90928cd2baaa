package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketListResponse (
    @Json(name = "tickets")
    val tickets: kotlin.collections.List<Ticket>
    ): Parcelable
{

        // Copies this response, replacing only the given fields
        @JvmOverloads
        fun copyGenerated(
                tickets: kotlin.collections.List<Ticket> = this.tickets
        ) = TicketListResponse(tickets)

        // With no argument, the tests instance holds an empty list, the same shape as a response
        // with no tickets.
        companion object {

            // Builds an instance with placeholder defaults for tests
            fun defaultTestsConstructor(
                    tickets: kotlin.collections.List<Ticket> = listOf()
            ) = TicketListResponse(tickets)

        }
}
