/*
 * Picks the commercial-offer manager or the start-operation manager for a card from the
 * parameters' source type, and passes on an optional FlowService. Callers reach it through the
 * shared instance. Each call builds a new manager from the given parameters and callback, so the
 * locator keeps no state between calls.
 */
package locator

import core.AbstractCommercialOfferManager
import core.AbstractStartOperationManager
import core.FlowService
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.EcCardStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.EcCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.SeCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.SeStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.UICCStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

/**
 * Picks the offer and operation managers for a card.
 */
class ServiceLocator private constructor() {

    companion object {
        /**
         * This is the only instance the shown code creates, since the constructor is private.
         */
        val instance = ServiceLocator()
    }

    fun getCommercialOfferManager(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback,
                                  flowService: FlowService?): AbstractCommercialOfferManager {
        // The `when` has no else branch, so it must cover every SourceType value.
        val manager = when (params.sourceType) {
            SourceType.EXTERNAL_CARD -> EcCommercialOfferManager(params, callback)
            SourceType.SE -> SeCommercialOfferManager(params, callback)
        }
        // A null flowService leaves the manager's flowService property untouched.
        flowService?.let { manager.flowService = it }
        return manager
    }

    fun getStartLoadingManager(params: OperationParameters, callback: OperationCallback, flowService: FlowService?,
                               savCode: String?): AbstractStartOperationManager = when (params.sourceType) {
        // EXTERNAL_CARD always gets this manager class; a non-null flowService is set on it after
        // construction.
        SourceType.EXTERNAL_CARD -> EcCardStartOperationManager(params, callback, savCode).also { m ->
            flowService?.let { m.flowService = it }
        }
        // For SE, a present flowService selects the UICC manager, which receives it in its
        // constructor. Without one, the SE manager is built with no flowService.
        SourceType.SE -> if (flowService != null) UICCStartOperationManager(params, callback, flowService, savCode)
        else SeStartOperationManager(params, callback, savCode)
    }
}
