package com.quavinia.sdkcommon.mpd.domain.paymentmean

import com.quavinia.sdkcommon.mpd.data.paymentmean.model.MpdPaymentMeanRemote
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository

import io.reactivex.Single

class MpdGetPaymentMeansUseCase(private val mpdPaymentMeanRepository: MpdPaymentMeanRepository, private val mpdAccountIdRepository: MpdAccountIdRepository) {

    /**
     * A null, empty or whitespace-only account id all count as unavailable.
     */
    private fun isAccountIdUnavailable() = with(mpdAccountIdRepository.getAccountId()) {
        this == null || isBlank()
    }

    /**
     * Checked when execute() is called, not on subscribe. An empty Maybe from the repository also
     * becomes an empty list.
     */
    fun execute(): Single<List<MpdPaymentMeanRemote>> =
        if (isAccountIdUnavailable())
            Single.just(emptyList())
        else
            mpdPaymentMeanRepository.getPaymentMeans().switchIfEmpty(Single.just(emptyList()))
}
