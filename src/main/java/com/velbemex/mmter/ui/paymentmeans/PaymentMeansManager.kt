package com.velbemex.mmter.ui.paymentmeans

import com.velbemex.mmter.data.remote.model.PaymentMeansResponse
import com.velbemex.mmter.domain.v2.AccountClientV2

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PaymentMeansManager @Inject constructor(private val mAccountClient: AccountClientV2) {

    fun paymentMeans(): Single<PaymentMeansResponse> {
        return mAccountClient.paymentMeans()
    }
    /**
     * A null id throws NullPointerException here, before the account client is called.
     */
    fun deletePaymentMeans(paymentMeansId: String?) : Completable {
        return mAccountClient.deletePaymentMeans(paymentMeansId!!)
    }
}
