package com.cysafen.sdk.ugap.retrieve.refundable.products.service

import core.ApplicationContextHolder

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

object EntrypointRefundableProductsService {

    /**
     * Checks the network first, then hands off to whatever SDK state is current. A network failure
     * reaches the callback with NO_CAUSE.
     */
    fun retrieveRefundableProducts(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback) {
        CheckNetworkAvailable(
                { ApplicationContextHolder.instance.sdkStateManager.getCurrentState().retrieveRefundContent(params, callback) },
                { failure -> callback.onError(failure, Cause.NO_CAUSE) }
        )
    }
}
