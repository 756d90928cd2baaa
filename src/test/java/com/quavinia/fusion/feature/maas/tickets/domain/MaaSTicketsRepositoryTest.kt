/*
 * Serves a customer and one ticket from the backend rule, refreshes through MaaSTicketsRepository,
 * and checks the request header and the returned cards. It then lists the tickets again through
 * LoadMaasTicketsUsecase, which receives no new backend answer.
 */
package com.quavinia.fusion.feature.maas.tickets.domain

import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard
import com.quavinia.fusion.feature.order.OrdersBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's MaaS tickets are read from the server, kept under the customer, and listed from there. */
@RunWith(RobolectricTestRunner::class)
class MaaSTicketsRepositoryTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun ticketsOfTheCustomerAreFetchedAndKept() = runBlocking {
        backend.answer("GET /users/maas", """{"creditCards":[],"customer":{"email":"a@b.fr","firstName":"Ana","lastName":"Lis",
            "phoneNumber":"+33600000000","id":"cust-1","status":"VALID"}}""")
        backend.answer("GET /tickets", """{"tickets":[{"id":"tk-1","network":"Tisséo","city":"Toulouse","label":"Ticket 1 h",
            "token":"tok-1","remainingValidations":2,"validationMethod":"QR_CODE"}]}""")
        // The repository is built through its own factory, so it talks to whatever endpoint the
        // rule provides.
        val repository = MaaSTicketsRepository.create()

        val cards = repository.refreshMaasAndTorrolixTicket()

        // The recorded /tickets request must carry "GUEST" in the X-Mondexo-Lbc header.
        assertEquals("GUEST", backend.take("/tickets").getHeader("X-Mondexo-Lbc"))
        assertEquals(listOf("tk-1"), cards.map { (it as MaaSTicketCard).productId })
        // The card's userId comes from the customer id in the /users/maas answer, not from the
        // ticket data.
        assertEquals("cust-1", (cards[0] as MaaSTicketCard).userId)
        // A separately created use case still lists "Ticket 1 h", so it reads what the refresh
        // stored.
        assertEquals(listOf("Ticket 1 h"), LoadMaasTicketsUsecase.create().execute().map { it.ticketModel.itemName })
    }
}
