package com.cysafen.sdk.ugap.retrieve.refundable.products.http

import core.ApiProvider
import core.AppComponents
import core.FailureMapper

import android.os.RemoteException

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader

import io.reactivex.disposables.CompositeDisposable

/**
 * Runs one refundable-products backend request and reports its result to the injected listener.
 */
class RetrieveRefundableProductsPresenter {
    private val threadManager: RxThreadManager = AppComponents.components.rxThread

    private var subscription: CompositeDisposable = CompositeDisposable()

    /**
     * Must be set through inject before retrieveRefundableProducts, or the first callback throws
     * on the unset property.
     */
    lateinit var listener: RetrieveRefundableProductsListener

    fun inject(listener: RetrieveRefundableProductsListener) {
        this.listener = listener
    }

    /**
     * Threads are chosen by threadManager.applyAsync(), and the composite is disposed once the
     * request ends, on success or error.
     */
    fun retrieveRefundableProducts(target: String, savCode: String, cardContent: CalypsoCardReader) {
        subscription.add(

                ApiProvider.apiProviderHolder // GET API INSTANCE
                        .get()
                        .retrieveRefundableProducts(target, savCode, cardContent)
                        .compose(threadManager.applyAsync())
                        .doFinally { subscription.dispose() }

                        .subscribe(
                                { response -> listener.getRefundableProductsSuccess(response) }, /* SUCCESS */
                                { t: Throwable ->

                                    // FAILURE
                                    with(t) {
                                        // Every error, whatever its type, is reported with
                                        // BACKEND_COMMUNICATION_ERROR as cause, and FailureMapper
                                        // builds the failure from it.
                                        listener.getRefundableProductsError(this.message, FailureMapper.mapper.getFailureSIS(this), Cause.BACKEND_COMMUNICATION_ERROR)
                                    }
                                }))
    }

    interface RetrieveRefundableProductsListener {
        @Throws(RemoteException::class)
        fun getRefundableProductsSuccess(response: RefundableProductsResponse)

        @Throws(RemoteException::class)
        fun getRefundableProductsError(message: String?, failure: Failure, cause: Cause)
    }
}
