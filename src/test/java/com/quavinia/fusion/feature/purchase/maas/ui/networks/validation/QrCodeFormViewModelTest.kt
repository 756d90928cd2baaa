/*
 * Checks QrCodeFormViewModel.onValidate with a hand-written TicketsRepository whose validateTicket
 * records its arguments and throws when built without a ticket. After the call, the main looper is
 * idled. The test then expects the ticket and code to be passed through unchanged and the failure
 * to surface as an Error view state.
 */
package com.quavinia.fusion.feature.purchase.maas.ui.networks.validation

import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.maas.tickets.domain.TicketsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QrCodeFormViewModelTest {

    /**
     * Only validateTicket matters here, and the other methods return empty lists. asked holds the
     * last ticket id and code pair received, and stays null until a call.
     */
    private class Repository(private val ticket: TicketModel?) : TicketsRepository {
        var asked: Pair<String, String?>? = null
        override suspend fun refreshTERTicket() = emptyList<com.quavinia.fusion.common.card.bo.Card>()
        override suspend fun retriveTicketsLocally() = emptyList<com.quavinia.fusion.common.card.bo.Card>()
        override suspend fun refreshMaasAndTorrolixTicket() = emptyList<com.quavinia.fusion.common.card.bo.Card>()
        override suspend fun validateTicket(ticketId: String, qrCodeId: String?): TicketModel {
            asked = ticketId to qrCodeId
            return ticket ?: throw IllegalStateException("refused")
        }
    }

    @Test
    fun typedCodeIsValidatedForTheTicketAndAFailureGivesTheErrorState() {
        val failing = Repository(null)
        val viewModel = QrCodeFormViewModel(failing)
        viewModel.viewState.observeForever { }
        viewModel.onValidate("product-1", "CODE42")
        // Runs the work queued on the main looper by onValidate, so the asserts see the finished
        // result.
        ShadowLooper.idleMainLooper()
        assertEquals("product-1" to "CODE42", failing.asked)
        assertTrue(viewModel.viewState.value is QrCodeFormViewModel.ViewState.Error)
    }
}
