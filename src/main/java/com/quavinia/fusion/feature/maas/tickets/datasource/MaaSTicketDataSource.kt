package com.quavinia.fusion.feature.maas.tickets.datasource

import android.content.Context
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.TicketsApi
import org.openapitools.client.models.Ticket
import org.openapitools.client.models.TicketListResponse
import org.openapitools.client.models.ValidateTicketRequest

class MaaSTicketDataSource(
    private val appContext: Context,
    private val ticketsApi: TicketsApi,
    private val helper: MaaSAccountHelper,
) {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Blocking: callers run it off the main thread. The current tokens and mode go with the request.
     */
    fun getTickets(): TicketListResponse {
        val state = helper.currentState(appContext)
        return ticketsApi.getTickets(state.accessToken, state.idToken, state.mode.name)
    }

    /**
     * Runs on the IO dispatcher and reads the account state on each call, so the current tokens
     * and mode go with the request. A null qrCodeId sends no request body.
     */
    suspend fun validateTicket(ticketId: String, qrCodeId: String?): Ticket {
        return withContext(dispatcher()) {
            val state = helper.currentState(appContext)
            ticketsApi.validateTicket(
                ticketId,
                state.accessToken,
                state.idToken,
                state.mode.name,
                qrCodeId?.let { ValidateTicketRequest(it) },
            )
        }
    }
}
