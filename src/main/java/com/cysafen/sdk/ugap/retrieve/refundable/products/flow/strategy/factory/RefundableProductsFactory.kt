package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.factory

import core.FlowService

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.AbstractRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.EcRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.ExternalRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.SeRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.UICCRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

internal object RefundableProductsFactory {
    /**
     * The manager depends on two inputs: whether the source is SE, and whether a FlowService was
     * supplied. Every source type other than SE takes the second branch.
     */
    fun getRefundableProductsManager(refundableProductsParameters: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback, flowService: FlowService?): AbstractRefundableProductsManager {
        return when(refundableProductsParameters.sourceType) {
            SourceType.SE -> {
                // A non-null flowService selects the UICC manager, which receives it. Without one,
                // the SE manager is built from the parameters and callback only.
                if (flowService != null) {
                    UICCRefundableProductsManager(refundableProductsParameters, callback, flowService)
                } else {
                    SeRefundableProductsManager(refundableProductsParameters, callback)
                }
            }
            else -> {
                // Non-SE sources follow the same rule: External when there is a flowService, Ec
                // when there is none.
                if (flowService != null) {
                    ExternalRefundableProductsManager(refundableProductsParameters, callback, flowService)
                } else {
                    EcRefundableProductsManager(refundableProductsParameters, callback)
                }
            }
        }
    }
}
