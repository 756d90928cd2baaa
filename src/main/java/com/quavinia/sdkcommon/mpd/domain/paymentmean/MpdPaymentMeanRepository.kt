package com.quavinia.sdkcommon.mpd.domain.paymentmean

import com.quavinia.sdkcommon.mpd.data.paymentmean.model.MpdPaymentMeanRemote

import io.reactivex.Completable
import io.reactivex.Maybe

interface MpdPaymentMeanRepository {
    /**
     * May complete without a value; callers map that to an empty list.
     */
    fun getPaymentMeans(): Maybe<List<MpdPaymentMeanRemote>>
    fun deletePaymentMean(paymentMeanId: String): Completable
}
