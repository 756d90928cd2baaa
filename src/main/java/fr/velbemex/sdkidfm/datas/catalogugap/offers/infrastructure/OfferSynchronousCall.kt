package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers

import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.Contract
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.OfferResponse
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.toContract
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.largeLog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridges the callback-based retrieveRemoteOffer into a suspend call that returns one
 * OfferResponse.
 */
class OfferSynchronousCall @Inject constructor(
    private val retrieveOfferErrorLogger: IdfmUgapRetrieveRemoteOfferError
) {

    /**
     * Stays suspended until onProductsReceived, onError or onTimeOut resumes it. onStarted,
     * asBinder and onContractReceived never end the call.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        retrieveRemoteOfferParameters: RetrieveRemoteOfferParameters
    ): OfferResponse = suspendCancellableCoroutine { continuation ->

        iServiceEntryPoint.retrieveRemoteOffer(
            retrieveRemoteOfferParameters,
            InnerRetrieveRemoteOfferCallback(continuation, retrieveRemoteOfferParameters)
        )
    }

    /**
     * Inner so that the error paths can reach the outer logger.
     */
    inner class InnerRetrieveRemoteOfferCallback(
        continuation: Continuation<OfferResponse>,
        private val parameters: RetrieveRemoteOfferParameters
    ) : RetrieveRemoteOfferCallback {

        /**
         * Held weakly: once the continuation is cleared, results are dropped and nothing resumes.
         */
        private val continuationRef = WeakReference(continuation)
        private val contracts = mutableListOf<Contract>()

        override fun onContractReceived(contracts: MutableList<String>) {
            // not used
        }

        override fun asBinder(): IBinder? {
            Log.d("OfferSC", "retrieveRemoteOffer asBinder()")
            return null
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d("OfferSC", "retrieveRemoteOffer onError() failure = $failure")
            retrieveOfferErrorLogger.log(
                IdfmUgapInfo(
                    failure.name,
                    cause.name,
                    parameters.sourceType.name,
                    parameters.offerType.name
                )
            )
            continuationRef.get()?.safeResume(OfferResponse.Error(failure, cause.name))
        }

        override fun onProductsReceived(remoteOffers: RemoteOffers?) {
            largeLog("OfferSC", "retrieveRemoteOffer onProductsReceived() contracts = $remoteOffers")
            // Resumes only when both remoteOffers and its products are non-null. An empty product
            // list still resumes with an empty Success, because addAll returns a non-null Boolean
            // either way. The list handed over is this.contracts itself.
            remoteOffers?.products?.map { it.toContract() }?.let { this.contracts.addAll(it) }
                ?.also { continuationRef.get()?.safeResume(OfferResponse.Success(this.contracts)) }
        }

        override fun onStarted() {
            Log.d("OfferSC", "retrieveRemoteOffer onStarted()")
        }

        override fun onTimeOut() {
            Log.d("OfferSC", "retrieveRemoteOffer onTimeOut()")
            val failure = Failure.TIMEOUT
            retrieveOfferErrorLogger.log(
                IdfmUgapInfo(
                    failure.name,
                    sourceType = parameters.sourceType.name,
                    offerType = parameters.offerType.name
                )
            )
            // With no Cause on a timeout, the failure name doubles as the error message.
            continuationRef.get()?.safeResume(OfferResponse.Error(failure, failure.name))
        }
    }

    companion object
}
