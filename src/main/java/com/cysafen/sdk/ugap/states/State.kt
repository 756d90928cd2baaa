package com.cysafen.sdk.ugap.states

import android.os.RemoteException
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * Contract every SDK state implements: API requests plus discovery, selection and configuration
 * events. Requests report through their callback, not a return value, so a refusal arrives as
 * onError.
 */
interface State {
    /**
     * enter and exit bracket a state change. AbstractState logs the manager's current state in
     * both.
     */
    fun enter()

    fun exit()

    @Throws(RemoteException::class)
    fun installService(initialisationParameters: InitialisationParameters, initialisationCallback: InitialisationCallback)

    @Throws(RemoteException::class)
    fun startLocalOperation(params: ReadParameters, callback: ReadCallback)

    fun getInfos(params: GetInfoParameters, callback: GetInfoCallback)

    @Throws(RemoteException::class)
    fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?)

    fun retrieveRefundContent(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback)

    fun retrievePendingOperations(params: RetrievePendingOperationsParameters, callback: RetrievePendingOperationsCallback)

    fun onSEDiscovered()

    fun onHCEDiscovered()

    fun userSelectsSE(callback: Callback)

    fun userSelectsHCE(callback: Callback)

    /**
     * eligibilityMap may be null, and implementations must accept that.
     */
    fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?)

    fun onUpdateFirebaseToken(token: String?)

    fun onUpdateApiKey(apiKey: String?)

    fun onUpdateInitFile(pathToFile: String?)

    fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback)
}
