package com.quavinia.sdknfccommon.core.domain.offer

import com.quavinia.sdkcommon.mpd.data.offer.model.MpdOffer
import com.quavinia.sdkcommon.mpd.domain.offer.MpdOfferRepository
import com.quavinia.sdknfccommon.core.data.nfc.mock.Duration
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.retry

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import kotlin.collections.firstOrNull
import kotlin.collections.emptyList

class NfcGetOffersUseCase(
    private val mpdOfferRepository: MpdOfferRepository,
    private val nfcGetCardContentForQuotationUseCase: NfcGetCardContentForQuotationUseCase,
    private val nfcSaveCalypsoSerialNumberUseCase: NfcSaveCalypsoSerialNumberUseCase,
    private val nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
) {

    companion object {
        /**
         * TIMEOUT / DELAY_BEFORE_RETRY is passed as the retry count: 10 s / 1 s gives ten retries
         * spaced one second apart.
         */
        private val TIMEOUT = Duration(10, TimeUnit.SECONDS)
        private val DELAY_BEFORE_RETRY = Duration(1, TimeUnit.SECONDS)
    }

    /**
     * Offers for region, or an empty list when the repository finds none, rather than completing
     * without a value.
     */
    fun execute(region: String): Single<List<MpdOffer>> {
        return nfcGetCardContentForQuotationUseCase.execute(nfcGetCorrelationIdUseCase.execute())
            // Retry only while the card content read fails with box error "12-009"
            .retry({
                NfcThrowableMapper().map(it) == LibBoxError("12-009")
            }, TIMEOUT / DELAY_BEFORE_RETRY, DELAY_BEFORE_RETRY)
            .doOnSuccess { quotation ->
                quotation.listContainerDto?.firstOrNull()?.calypsoSerialNumber?.let {
                    // Only the first container's serial is saved; a null or empty list skips
                    // saving, and offers are still fetched.
                    nfcSaveCalypsoSerialNumberUseCase.execute(it)
                }
            }
            .flatMap { mpdOfferRepository.getOffers(region, it).switchIfEmpty(Single.just(emptyList())) }
    }
}
