package com.quavinia.sdknfccommon.core.domain.ticket

import com.quavinia.nfc.box.client.core.dto.out.NfcTicket
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.sdknfccommon.core.data.nfc.mock.Duration
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.domain.ticket.exception.NfcGetMyTicketsException
import com.quavinia.sdknfccommon.core.retry

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import timber.log.Timber

class NfcGetMyTicketsUseCase(private val nfcSaveCalypsoSerialNumberUseCase: NfcSaveCalypsoSerialNumberUseCase,
                             private val nfcGetAidUseCase: NfcGetAidUseCase, private val nfcCardRepository: NfcCardRepository) {
    companion object {
        val DELAY_BEFORE_RETRY = Duration(1, TimeUnit.SECONDS)
        /**
         * The retry count is TIMEOUT divided by DELAY_BEFORE_RETRY (10 s / 1 s), so changing
         * either constant changes how long a card is retried.
         */
        val TIMEOUT = Duration(10, TimeUnit.SECONDS)
    }

    /**
     * Reads the card at the AID from NfcGetAidUseCase and emits its usable tickets, saving the
     * card's Calypso serial number on success.
     */
    fun execute(): Single<List<NfcTicket>> =
            nfcCardRepository
                    .getCardContent(nfcGetAidUseCase.execute())
                    .retry(
                            { throwable: Throwable ->
                                Timber.e(
                                        "fetchUsableTickets() FAILED, retrying... " +
                                                "Error is: ${throwable.message}, " +
                                                "cause: ${NfcThrowableMapper().map(throwable).cause()}, " +
                                                "description: ${NfcThrowableMapper().map(throwable).description()}"
                                )
                                // Only an error that maps to LibBoxError("12-009") triggers
                                // another attempt.
                                NfcThrowableMapper().map(throwable) == LibBoxError("12-009")
                            },
                            TIMEOUT.div(DELAY_BEFORE_RETRY),
                            DELAY_BEFORE_RETRY
                    )
                    .map {
                        Timber.d("fetchUsableTickets().toUsableTicketingSupport() called")
                        // Erasable tickets are dropped and the rest are ordered by category
                        // ordinal. Tickets without a category sort first, and a null list stays
                        // null.
                        return@map NfcTicketingSupport(
                                container = it.container,
                                tickets = it.tickets
                                        ?.filterNot { ticket -> ticket.erasable }
                                        ?.sortedBy { ticket -> ticket.category?.ordinal }
                        )
                    }
                    .doOnSuccess { tickets ->
                        Timber.d("fetchUsableTickets().doOnSuccess() called, tickets = $tickets")
                        if (tickets != null) {
                            // A container with no serial number saves an empty string.
                            val calypsoSerialNumber = tickets.container?.calypsoSerialNumber ?: ""
                            nfcSaveCalypsoSerialNumberUseCase.execute(calypsoSerialNumber)
                        }
                    }
                    .onErrorResumeNext {
                        Timber.d("fetchUsableTickets().onErrorResumeNext() called")
                        // Errors from the read, filtering or save steps reach callers as
                        // NfcGetMyTicketsException wrapping the mapped Error.
                        return@onErrorResumeNext Single.error(NfcGetMyTicketsException(NfcThrowableMapper().map(it)))
                    }
                    .map { it.tickets.orEmpty() }
}
