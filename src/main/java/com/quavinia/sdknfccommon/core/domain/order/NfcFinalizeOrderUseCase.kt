package com.quavinia.sdknfccommon.core.domain.order

import android.app.Application
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.sdkcommon.mpd.data.order.model.MpdFinalizeOrderRemote
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrder
import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository
import com.quavinia.sdknfccommon.core.retry
import com.quavinia.sdknfccommon.core.timeout
import com.quavinia.sdknfccommon.core.data.nfc.mock.Duration
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.domain.error.exception.OrderException
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase
import com.quavinia.sdknfccommon.core.domain.order.model.MaterializationResultDto
import com.quavinia.sdknfccommon.core.domain.order.model.NfcFinalizeOrderResult
import com.quavinia.sdknfccommon.core.domain.order.model.OrderResultDto
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class NfcFinalizeOrderUseCase(
    private val application: Application,
    private val nfcMaterializeTicketsUseCase: NfcMaterializeTicketsUseCase,
    private val nfcGetCardContentForQuotationUseCase: NfcGetCardContentForQuotationUseCase,
    private val nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase: NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase,
    private val nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
    private val mpdOrderRepository: MpdOrderRepository
) {

    @VisibleForTesting
    fun finalizeTicket(
        orderId: String,
        nfcQuotation: NfcQuotation
    ): Single<MpdFinalizeOrderRemote> = mpdOrderRepository.finalizeNfcOrder(orderId, nfcQuotation)

    fun execute(orderId: String): Observable<NfcFinalizeOrderResult> =
        if (nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase.execute()) {
            // Concat subscribes to materialize only after payOrder succeeds, so a failed or
            // invalid payment never triggers materialization.
            Observable.concat(
                payOrder(orderId).toObservable(),
                materialize().toObservable()
            )
        } else {
            // With auto-materialization off, the payment result is still emitted, but the stream
            // always ends with TicketingException "04-011" instead of completing.
            Observable.concat(
                payOrder(orderId).toObservable(),
                Observable.error(
                    TicketingException(
                        ErrorDto(
                            "04-011",
                            "(Mock)Security conditions not satisfied"
                        )
                    )
                )
            )
        }

    // Retries every DELAY_BEFORE_RETRY for up to RETRY_TIMEOUT while the error maps to "12-009"
    @VisibleForTesting
    fun payOrder(orderId: String): Single<OrderResultDto> =
        nfcGetCardContentForQuotationUseCase
            .execute(nfcGetCorrelationIdUseCase.execute())
            .retry(
                { throwable -> NfcThrowableMapper().map(throwable) == LibBoxError("12-009") },
                RETRY_TIMEOUT / DELAY_BEFORE_RETRY,
                DELAY_BEFORE_RETRY
            )
            .flatMap { finalizeTicket(orderId, it) }
            .map { MpdOrder(it.status, it.reason, it.paymentOperation, it.paymentStore) }
            .map {
                // An invalid order becomes an OrderException, which fails the Single and so stops
                // execute before materialization.
                if (!it.isValid) {
                    throw OrderException(it)
                }
                OrderResultDto(it)
            }

    /**
     * The timeout sits after retry, so the 30-second limit covers the first attempt and every
     * "12-009" retry together.
     */
    @VisibleForTesting
    fun materialize(): Single<MaterializationResultDto> =
        nfcMaterializeTicketsUseCase
            .execute()
            .retry(
                { throwable -> NfcThrowableMapper().map(throwable) == LibBoxError("12-009") },
                RETRY_TIMEOUT / DELAY_BEFORE_RETRY,
                DELAY_BEFORE_RETRY
            )
            .timeout(MATERIALIZATION_TIMEOUT, MATERIALIZATION_TIMEOUT_MESSAGE)
            .map { materializedTicketsDto -> MaterializationResultDto(materializedTicketsDto) }
            .doOnSuccess { application.sendBroadcast(Intent(ACTION_LOG_MATERIALIZE)) }

    /**
     * The retry count comes from RETRY_TIMEOUT / DELAY_BEFORE_RETRY, 10 s / 1 s = 10, so changing
     * either value changes how many attempts are made.
     */
    companion object {
        private val RETRY_TIMEOUT = Duration(10, TimeUnit.SECONDS)
        private val DELAY_BEFORE_RETRY = Duration(1, TimeUnit.SECONDS)
        private val MATERIALIZATION_TIMEOUT = Duration(30, TimeUnit.SECONDS)
        /**
         * Embeds the Duration's string form, so the message follows any change to
         * MATERIALIZATION_TIMEOUT.
         */
        private val MATERIALIZATION_TIMEOUT_MESSAGE = "Materialization didn't succeed in due time " +
            "($MATERIALIZATION_TIMEOUT)"
        /**
         * Public and const so broadcast receivers can register for it; it is sent only after
         * materialization succeeds.
         */
        const val ACTION_LOG_MATERIALIZE = "com.quavinia.fusion.action.LOG_MATERIALIZE"
    }
}
