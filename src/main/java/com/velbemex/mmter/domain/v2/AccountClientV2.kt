package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.data.remote.model.CustomerAccountEntity
import com.velbemex.mmter.data.remote.model.PaymentMeansResponse
import io.reactivex.Completable
import io.reactivex.Single

interface AccountClientV2 {

    fun createAccount(): Single<CustomerAccountEntity>

    /**
     * Completable: only signals whether the import succeeded or failed, with no value.
     */
    fun importAccountClient(accountId: String): Completable

    fun paymentMeans(): Single<PaymentMeansResponse>

    fun deletePaymentMeans(paymentMeansId: String): Completable
}
