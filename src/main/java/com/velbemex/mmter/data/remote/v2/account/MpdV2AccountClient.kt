package com.velbemex.mmter.data.remote.v2.account

import com.velbemex.mmter.data.remote.model.CustomerAccountEntity
import com.velbemex.mmter.data.remote.model.PaymentMeansResponse
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService
import com.velbemex.mmter.domain.v2.AccountClientV2
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Delegates each call directly to MpdV2ApiService with no mapping, retry or error handling, so
 * failures reach callers through the returned Single or Completable.
 */
class MpdV2AccountClient @Inject constructor(private val apiService: MpdV2ApiService) : AccountClientV2 {
    override fun createAccount(): Single<CustomerAccountEntity> = apiService.createAccount()

    override fun deletePaymentMeans(paymentMeansId: String): Completable = apiService.deletePaymentMeans(paymentMeansId)

    override fun importAccountClient(accountId: String): Completable = apiService.importAccountClient(accountId)

    override fun paymentMeans(): Single<PaymentMeansResponse> = apiService.paymentMeans()
}
