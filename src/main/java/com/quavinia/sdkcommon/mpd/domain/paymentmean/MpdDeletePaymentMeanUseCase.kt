package com.quavinia.sdkcommon.mpd.domain.paymentmean

import io.reactivex.Completable

class MpdDeletePaymentMeanUseCase(private val mpdPaymentMeanRepository: MpdPaymentMeanRepository) {
    /**
     * The id is passed through unchanged; no blank check happens here.
     */
    fun execute(paymentMeanId: String): Completable =
        mpdPaymentMeanRepository.deletePaymentMean(paymentMeanId)
}
