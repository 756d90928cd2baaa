package com.quavinia.sdkcommon.mpd.data.paymentmean

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService
import com.quavinia.sdkcommon.mpd.data.paymentmean.model.MpdPaymentMeanRemote
import com.quavinia.sdkcommon.mpd.data.paymentmean.model.MpdPaymentMeansRemote
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdPaymentMeanRepository
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Implementation of [MpdPaymentMeanRepository]
 */
internal class MpdPaymentMeanRepositoryImpl(private val mpdApiService: MpdApiService) : MpdPaymentMeanRepository {
    /**
     * Unwraps the moyensPaiement list from the response body; if the service completes without a
     * value, the Maybe stays empty rather than emitting an empty list.
     */
    override fun getPaymentMeans(): Maybe<List<MpdPaymentMeanRemote>> =
            mpdApiService.getPaymentMeans()
                    .map(MpdPaymentMeansRemote::paymentMeans)

    override fun deletePaymentMean(paymentMeanId: String): Completable =
            mpdApiService.deletePaymentMeans(paymentMeanId)
}
