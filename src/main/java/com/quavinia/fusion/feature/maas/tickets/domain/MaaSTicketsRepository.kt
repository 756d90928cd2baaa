package com.quavinia.fusion.feature.maas.tickets.domain

import androidx.annotation.VisibleForTesting
import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.card.bo.Card
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketDao
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.maas.tickets.datasource.MaaSTicketDataSource
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.purchase.maas.data.MaasAccountRepository
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteCustomerAndCardsDataSource
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.openapitools.client.apis.TicketsApi
import org.openapitools.client.apis.UsersApi
import org.openapitools.client.models.Ticket

class MaaSTicketsRepository(
    private val maasTicketDao: MaaSTicketDao,
    private val maasAccountRepository: MaasAccountRepository,
    private val terBusinessService: TERMobileBusinessService,
    private val itineraryBusinessService: ItineraryBusinessService,
    private val maasTicketsDataSource: MaaSTicketDataSource,
) : TicketsRepository {

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    suspend fun getMaasTickets(): List<MaaSTicketCard> = withContext(dispatcher()) {
        val customerId = getCustomerId()
        val tickets = maasTicketDao.getMaaSTickets(customerId)
        // Newest start date first. Tickets with a null start date sort last.
        tickets.sortedByDescending { it.ticketModel.startDate }
    }

    /**
     * Refresh remote maas and torrolix tickets
     */
    override suspend fun refreshMaasAndTorrolixTicket(): List<Card> = withContext(dispatcher()) {
        // Errors are logged inside, so the locally stored tickets are still returned after a
        // failed refresh.
        retrieveMaaSTorrolixTickets()

        val cards = arrayListOf<Card>()
            .apply {
                addAll(getMaasTickets())
            }

        cards
    }

    /**
     * Refresh remote TER tickets and return them along with the ones retrieved from the local pool
     */
    override suspend fun refreshTERTicket(): List<Card> {
        return withContext(dispatcher()) {
            // A failed TER refresh is only logged, and the cards already held are still returned.
            retrieveTerTickets()
            val cards = arrayListOf<Card>()
            cards.addAll(itineraryBusinessService.cardsWithOrder)
            cards
        }
    }

    override suspend fun retriveTicketsLocally(): List<ItineraryCard> = withContext(dispatcher()) {
        // Return the cards with order from ItineraryBusinessService. DOES NOT call refreshTer.
        itineraryBusinessService.cardsWithOrder
    }

    private suspend fun getCustomerId(): String = withContext(dispatcher()) {
        try {
            // A missing account, customer or id, or any exception, falls back to "GUEST", so
            // tickets are then read and stored under that key.
            maasAccountRepository.getAccount().customerAndCards?.customer?.id ?: "GUEST"
        } catch (e: Exception) {
            "GUEST"
        }
    }

    @VisibleForTesting
    fun retrieveApiTickets(): List<TicketModel> {
        return maasTicketsDataSource.getTickets().tickets.map { it.toTicketModel() }
    }

    @VisibleForTesting
    suspend fun retrieveMaaSTorrolixTickets() {
        return withContext(dispatcher()) {
            try {
                val tickets = retrieveApiTickets()

                val customerId = getCustomerId()

                // Cached tickets for this customer are cleared only after the remote fetch above
                // has succeeded, so a failed fetch leaves the previous cache in place. A failure
                // while saving is logged and can leave only some tickets stored.
                maasTicketDao.deleteAll(customerId)

                tickets.forEach { ticket ->
                    maasTicketDao.saveMaaSTicket(customerId, ticket)
                }
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
    }

    suspend fun retrieveTerTickets(): Unit = withContext(dispatcher()) {
        try {
            val refreshTER = terBusinessService.refreshTer()
            getOrderBusinessService().updateTer(refreshTER.terOrders)
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    @VisibleForTesting
    fun getOrderBusinessService(): OrderBusinessService {
        // A new instance is created on each call.
        return OrderBusinessService()
    }

    override suspend fun validateTicket(ticketId: String, qrCodeId: String?): TicketModel {
        val api = maasTicketsDataSource.validateTicket(ticketId, qrCodeId)

        val ticketModel = api.toTicketModel()

        val customerId = getCustomerId()

        // Removes the stored copy with the same productId before saving, so the validated ticket
        // replaces it instead of being added twice. Errors from the remote call are not caught
        // here and reach the caller.
        maasTicketDao.delete(customerId, ticketModel.productId)
        maasTicketDao.saveMaaSTicket(customerId, ticketModel)

        return ticketModel
    }

    /**
     * Maps this [Ticket] to a [TicketModel] holding its data.
     */
    private fun Ticket.toTicketModel(): TicketModel {
        return TicketModel(
            productId = id,
            itemName = label ?: "",
            networkName = network,
            imageUrl = networkLogoUrl,
            city = city,
            startDate = validation?.startDate,
            endDate = validation?.endDate,
            remaningValidation = remainingValidations,
            validationMethod = validationMethod.name,
            validationToken = validation?.token,
            creationDate = DateTime.now(DateTimeZone.UTC)
        )
    }

    companion object {
        @JvmStatic
        fun create(): MaaSTicketsRepository {
            // The same helper is shared by the account and ticket data sources.
            val apiHelpers = MaaSAccountHelper()
            val realtimeMaasApiConfig = MainApplication.instance.realtimeMaasApiConfig
            val dataSource: RemoteCustomerAndCardsDataSource =
                RemoteCustomerAndCardsDataSource(
                    MainApplication.appContext,
                    apiHelpers,
                    UsersApi(realtimeMaasApiConfig.baseUrl)
                )
            return MaaSTicketsRepository(
                MaaSTicketDao(MainApplication.appContext),
                MaasAccountRepository(MainApplication.appContext, apiHelpers, dataSource),
                TERMobileBusinessService(MainApplication.appContext),
                ItineraryBusinessService(),
                MaaSTicketDataSource(
                    MainApplication.appContext,
                    TicketsApi(realtimeMaasApiConfig.baseUrl),
                    apiHelpers
                )
            )
        }
    }
}
