package com.cysafen.sdk.ugap.common.entrypoint

import core.AppLogger
import core.ApplicationContextHolder
import core.CardReader
import core.OperationStarter
import core.RemoteOfferRetriever
import core.SdkInitializer
import core.StatusVerifier

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.flow.step.CheckPermissionGiven
import com.cysafen.sdk.ugap.common.flow.step.CheckSDKInitialized
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.dump.card.service.EntrypointCardDumpService
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.info.get.service.EntrypointGetInfoService
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback
import com.cysafen.sdk.ugap.reset.sdk.service.EntrypointResetSdkService
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.pending.operations.service.EntrypointPendingOperationsService
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.service.EntrypointRefundableProductsService
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.StateSDKInitializing
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters

import android.os.RemoteException

import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Binder stub for IServiceEntryPoint. Most methods start a GlobalScope coroutine and return at
 * once, so results and errors always reach the caller through its callback. The work also leaves
 * the binder thread this way.
 */
internal class DelegateEntryPoint : IServiceEntryPoint.Stub() {

    /**
     * A client process that dies mid-request makes its callback throw RemoteException in the
     * coroutine; that is logged instead of crashing the service. Other exceptions go on as before.
     */
    private val clientGone = CoroutineExceptionHandler { _, e ->
        if (e !is RemoteException) throw e
        AppLogger.info("entryPoint client unreachable: ${e.message}")
    }

    /**
     * No initialisation or permission check is made here, unlike startDump. Only the parameters
     * are verified.
     */
    override fun startReading(params: ReadParameters, callback: ReadCallback) {
        GlobalScope.launch(clientGone) {
            AppLogger.info("entryPoint startReading called")
            params.log()
            if (params.verifyEntryPoints()) {
                CardReader.startReading(params, callback)
            } else {
                callback.onError(
                    Failure.BAD_REQUEST_PARAMETER,
                    Cause.NO_CAUSE
                )
            }
        }
    }

    /**
     * The guard order matches the load operation: initialisation first, then permission, then
     * parameter verification inside the coroutine.
     */
    override fun startDump(params: ReadParameters, callback: DumpCallback) {
        CheckSDKInitialized ({

            CheckPermissionGiven ({
                GlobalScope.launch(clientGone) {
                AppLogger.info("entryPoint startReading called")
                params.log()
                if (params.verifyEntryPoints()) {
                    EntrypointCardDumpService.startDump(params, callback )
                } else {
                    callback.onError(
                        Failure.BAD_REQUEST_PARAMETER,
                        Cause.NO_CAUSE
                    )
                }
            }
                      }, { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE)})} ,
            {errorCode -> callback.onError(errorCode, Cause.NO_CAUSE) })



    }

    /**
     * This is the only synchronous call that returns a value. 0 stands for both invalid parameters
     * and a missing id, so callers cannot tell these apart from a real id of 0.
     */
    override fun getCalypsoId(params: ReadParameters): Long {
        AppLogger.info("entryPoint getCalypsoId called")
        params.log()
        if (params.verifyEntryPoints()) {
            val id = CardReader.getOrFetchCalypsoId(params)
            AppLogger.info("return calypso Id : $id")
            // A null id from getOrFetchCalypsoId becomes 0L rather than an error.
            return id?.toLong() ?: 0L
        }
        return 0
    }

    override fun startLoadOperation(params: OperationParameters, callback: OperationCallback) {

        // Initialisation is checked before permission, so a caller missing both gets the
        // initialisation error. Parameter checks happen later, inside the coroutine.
        CheckSDKInitialized({
            CheckPermissionGiven({
                GlobalScope.launch(clientGone) {
                    AppLogger.info("entryPoint startLoadOperation called")
                    params.log()
                    if (params.verifyEntryPoints()) {
                        OperationStarter.startOperation(params, callback)
                    } else {
                        callback.onError(Failure.BAD_REQUEST_PARAMETER, Cause.NO_CAUSE)
                    }
                }
            }, { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })
        }, { errorCode -> callback.onError(errorCode, Cause.NO_CAUSE) })

    }

    override fun startRefundOperation(
        params: RefundOperationParameters,
        callback: OperationCallback
    ) {

        CheckSDKInitialized({
            CheckPermissionGiven({
                GlobalScope.launch(clientGone) {
                    AppLogger.info("entryPoint startRefundOperation called")
                    params.log()
                    if (params.verifyEntryPoints()) {
                        // Refunds go through the same starter as loads. The refund parameters are
                        // converted by operationParameter() and passed with an extra argument.
                        OperationStarter.startOperation(
                            params.operationParameter(),
                            callback,
                            "15"
                        )
                    } else {
                        callback.onError(Failure.BAD_REQUEST_PARAMETER, Cause.NO_CAUSE)
                    }
                }
            }, { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })
        }, { errorCode -> callback.onError(errorCode, Cause.NO_CAUSE) })





    }

    /**
     * The listener is stored before the signal. A thread woken on conditionReadinessListenerSet
     * therefore reads the new listener, or null if null was passed.
     */
    override fun setSdkReadyListener(listener: SdkReadinessListener?) {
        ApplicationContextHolder.sdkReadinessListener = listener
        // Condition.signal() must be called while holding the lock the condition belongs to. It
        // wakes at most one waiting thread.
        ApplicationContextHolder.lock.withLock {
            AppLogger.info("Signal onSdkReady Listener from setter")
            ApplicationContextHolder.conditionReadinessListenerSet.signal()
        }
    }

    /**
     * Only permission is checked here, not initialisation, because this call is what brings the
     * SDK to an initialised state.
     */
    override fun initSDK(params: InitialisationParameters, callback: InitialisationCallback) {
        CheckPermissionGiven({
            GlobalScope.launch(clientGone) {
                AppLogger.info("entryPoint initSDK called")
                params.log()
                if (params.verifyEntryPoints()) {
                    // SdkInitializer.init below runs in both branches. An already initialised SDK
                    // only logs here and is initialised again.
                    CheckSDKInitialized({
                        AppLogger.info("SDK already init")

                    }, {
                        AppLogger.info("SDK not init, reboot")
                        val bootState = StateSDKBoot.getInstance(StateManager.instance)
                        val initialisingState = StateSDKInitializing.getInstance(StateManager.instance)
                        // The state is forced to boot first, then to initializing, before init
                        // runs. Keep this order so init never starts from whatever state the SDK
                        // was left in.
                        ApplicationContextHolder.sdkStateManager.updateCurrentState(bootState)
                        ApplicationContextHolder.sdkStateManager.updateCurrentState(initialisingState)

                    }
                    )
                    SdkInitializer.init("", params, callback)
                } else {
                    callback.onError(
                        Failure.BAD_REQUEST_PARAMETER,
                        Cause.NO_CAUSE
                    )
                }
            }
        }, { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })
    }

    /**
     * Only the parameters are verified. Neither initialisation nor permission is checked.
     */
    override fun getInfo(params: GetInfoParameters, callback: GetInfoCallback) {
        GlobalScope.launch(clientGone) {
            AppLogger.info("entryPoint getInfo called")
            params.log()
            if (params.verifyEntryPoints()) {
                EntrypointGetInfoService.getInfo(params, callback)
            } else {
                callback.onError(
                    Failure.BAD_REQUEST_PARAMETER,
                    Cause.NO_CAUSE
                )
            }
        }
    }


    /**
     * Permission is checked, but initialisation is not.
     */
    override fun getStatus(params: GetStatusParameters, callback: GetStatusCallback) {
        CheckPermissionGiven({
            GlobalScope.launch(clientGone) {
                AppLogger.info("entryPoint getStatus called")
                params.log()
                if (params.verifyEntryPoints()) {
                    StatusVerifier.verifyStatus(params, callback)
                } else {
                    callback.onError(
                        Failure.BAD_REQUEST_PARAMETER,
                        Cause.NO_CAUSE
                    )
                }
            }
        },
            { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })
    }

    override fun retrievePendingOperations(
        params: RetrievePendingOperationsParameters,
        callback: RetrievePendingOperationsCallback
    ) {
        // Both guard failures are reported on the thread that runs the guard. A
        // BAD_REQUEST_PARAMETER error arrives later, from the coroutine.
        CheckSDKInitialized({
            CheckPermissionGiven({
                GlobalScope.launch(clientGone) {
                    AppLogger.info("entryPoint retrievePendingOperations called")
                    params.log()
                    if (params.verifyEntryPoints()) {


                        EntrypointPendingOperationsService.retrievePendingOperations(
                            params,
                            callback
                        )
                    } else {
                        callback.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    }
                }
            },
                { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })} ,
            {errorCode -> callback.onError(errorCode, Cause.NO_CAUSE)})

       }


    override fun retrieveRemoteOffer(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // Unlike the other guarded calls, this one ignores the code from CheckSDKInitialized and
        // always reports SDK_NOT_INITIALIZED.
        CheckSDKInitialized({
            CheckPermissionGiven({
                GlobalScope.launch(clientGone) {
                    AppLogger.info("entryPoint retrieveRemoteOffer called")
                    params.log()
                    if (params.verifyEntryPoints()) {
                        RemoteOfferRetriever.retrieveRemoteOffer(params, callback)
                    } else {
                        callback.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    }
                }
            },
                { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })} ,
            { callback.onError(Failure.SDK_NOT_INITIALIZED, Cause.NO_CAUSE) })

    }


    /**
     * No checks and no coroutine are used here. The reset service runs on the calling binder
     * thread and answers through its callback.
     */
    override fun resetSdk(callback: ResetSdkCallback) {
        EntrypointResetSdkService.resetSdk(callback)
    }

    override fun retrieveRefundableProducts(
        params: RetrieveRefundableProductsParameters,
        callback: RetrieveRefundableProductsCallback
    ) {
        CheckSDKInitialized({
            CheckPermissionGiven({
                GlobalScope.launch(clientGone) {
                    AppLogger.info("entryPoint retrieveRefundableProducts called")
                    params.log()
                    if (params.verifyEntryPoints()) {
                        EntrypointRefundableProductsService.retrieveRefundableProducts(params, callback)
                    } else {
                        callback.onError(Failure.BAD_REQUEST_PARAMETER, Cause.NO_CAUSE)
                    }
                }
            },
                { callback.onError(Failure.MISSING_PERMISSION, Cause.NO_CAUSE) })} ,
            {errorCode -> callback.onError(errorCode, Cause.NO_CAUSE) })
       }
}
