package fr.velbemex.sdkidfm.libraries.mock.infrastructure

import android.os.Binder
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Mock of the NFC card SDK entry point: each call reads the current nfcSettings() and replays the
 * configured error or success. When nfcSettings() returns null, no callback is ever invoked.
 */
class MockedUgapServiceEntryPoint @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val startReadingResponse: StartReadingMockedResponse,
    private val retrieveRemoteOfferResponse: RetrieveRemoteOfferMockedResponse,
    private val retrieveRefundableProductsResponse: RetrieveRefundableProductsMockedResponse,
    private val retrievePendingOperationsResponse: RetrievePendingOperationsMockedResponse,
    private val startDumpResponse: StartDumpMockedResponse,
    private val versionsResponse: VersionsMockedResponse
) : Binder(), IServiceEntryPoint {

    override fun getInfo(parameters: GetInfoParameters?, callback: GetInfoCallback?) {
        settingsRepository.nfcSettings()?.let {
            it.getVersions.apply {
                callback?.apply {
                    // An error setting is forwarded as is; a non-error setting whose success is
                    // null produces no callback at all.
                    if (isError) onError(error, Cause.NO_CAUSE)
                    else success?.let { s -> onInfoReceived(versionsResponse.mockResponse(s)) }
                }
            }
        }
    }

    override fun getStatus(parameter: GetStatusParameters, callback: GetStatusCallback?) {
        settingsRepository.nfcSettings()?.let {
            val statusList = mutableMapOf<SourceType, StatusAndCause>()
            var errorExternal: Failure? = null
            var errorSe: Failure? = null

            parameter.sourceTypes.let { sources ->
                callback?.apply {
                    // Sources not listed in parameter.sourceTypes are never consulted, and their
                    // configured errors are ignored.
                    if (sources.contains(SourceType.SE)) it.getStatusSe.apply { if (isError) errorSe = error else success?.let { statusAndCause -> statusList[SourceType.SE] = statusAndCause } }
                    if (sources.contains(SourceType.EXTERNAL_CARD)) it.getStatusEc.apply { if (isError) errorExternal = error else success?.let { statusAndCause -> statusList[SourceType.EXTERNAL_CARD] = statusAndCause } }

                    // SE failure wins over external card failure: with both set, only the SE error
                    // is reported. On success the map holds entries only for requested sources
                    // whose success was non-null, so it can be empty.
                    if (errorSe != null) onError(errorSe!!, Cause.NO_CAUSE)
                    else if (errorExternal != null) onError(errorExternal!!, Cause.NO_CAUSE)
                    else onStatusReceived("1", statusList)
                }
            }
        }
    }

    override fun initSDK(parameter: InitialisationParameters?, callback: InitialisationCallback?) {
        settingsRepository.nfcSettings()?.let {
            val statusList = mutableMapOf<SourceType, StatusAndCause>()
            var errorExternal: Failure? = null
            var errorSe: Failure? = null

            callback?.apply {
                it.initializeSe.apply { if (isError) errorSe = error else success?.let { statusAndCause -> statusList[SourceType.SE] = statusAndCause } }
                it.initializeEc.apply { if (isError) errorExternal = error else success?.let { statusAndCause -> statusList[SourceType.EXTERNAL_CARD] = statusAndCause } }

                // Same precedence as getStatus, but both SE and external card settings are always
                // evaluated.
                if (errorSe != null) onError(errorSe!!, Cause.NO_CAUSE)
                else if (errorExternal != null) onError(errorExternal!!, Cause.NO_CAUSE)
                else onEnded(statusList)
            }
        }
    }

    override fun retrievePendingOperations(parameter: RetrievePendingOperationsParameters?, callback: RetrievePendingOperationsCallback?) {
        // The callback is invoked before the settings are saved, so code run inside
        // onOperationsReceived still sees the previous remote offer setting.
        settingsRepository.nfcSettings()?.let { settings ->
            settings.retrievePendingOperations.apply {
                callback?.apply {
                    if (isError) onError(error, Cause.NO_CAUSE)
                    else success?.let { type ->
                        onOperationsReceived(retrievePendingOperationsResponse.mockedResponse(type))
                        // Once pending operations are delivered, the remote offer switches to the full catalog
                        settings.copy(retrieveRemoteOffer = MockedUgapServiceResponse(RetrieveRemoteOfferMockedResponse.CatalogType.FullCatalog)).also { settingsRepository.saveNfcSettings(it) }
                    }
                }
            }
        }
    }

    override fun retrieveRefundableProducts(parameter: RetrieveRefundableProductsParameters?, callback: RetrieveRefundableProductsCallback?) {
        settingsRepository.nfcSettings()?.let {
            it.retrieveRefundableProducts.apply {
                callback?.apply {
                    if (isError) onError(error, Cause.NO_CAUSE)
                    else success?.let { type -> onProductsReceived(retrieveRefundableProductsResponse.mockedResponse(type)) }
                }
            }
        }
    }

    override fun retrieveRemoteOffer(parameter: RetrieveRemoteOfferParameters?, callback: RetrieveRemoteOfferCallback?) {
        settingsRepository.nfcSettings()?.let {
            it.retrieveRemoteOffer.apply {
                callback?.apply {
                    if (isError) onError(error, Cause.NO_CAUSE)
                    else success?.let { type -> onProductsReceived(retrieveRemoteOfferResponse.mockedResponse(type)) }
                }
            }
        }
    }

    override fun setSdkReadyListener(sdkReadinessListener: SdkReadinessListener?) {
        // The listener is called at once with an empty source map and Failure.TIMEOUT, whatever
        // the settings say.
        sdkReadinessListener?.onSdkReady(mapOf<Any?, Any?>(), Failure.TIMEOUT)
    }

    override fun startDump(parameter: ReadParameters?, callback: DumpCallback?) {
        settingsRepository.nfcSettings()?.let {
            it.startDump.apply {
                callback?.apply {
                    if (isError) onError(error, Cause.NO_CAUSE)
                    else success?.let { type -> onEnded(startDumpResponse.mockedResponse(type)) }
                }
            }
        }
    }

    override fun startLoadOperation(parameter: OperationParameters?, callback: OperationCallback?) {
        settingsRepository.nfcSettings()?.let {
            // The result arrives 5 s later on a GlobalScope coroutine (Dispatchers.Default), so
            // this method returns before the callback runs, and the callback runs off the caller's
            // thread. The settings were read before the delay, so changes made during it are not
            // seen.
            GlobalScope.launch {
                delay(5000)

                it.startOperation.apply {
                    callback?.apply {
                        // The success payload is not used; any non-error setting ends with
                        // onEnded(), even when success is null.
                        if (isError) onError(error, Cause.NO_CAUSE)
                        else onEnded()
                    }
                }
            }
        }
    }

    override fun startReading(parameter: ReadParameters?, callback: ReadCallback?) {
        settingsRepository.nfcSettings()?.let { settings ->
            GlobalScope.launch {
                // Same asynchronous pattern as startLoadOperation, with a 2 s delay.
                delay(2000)

                settings.startReading.apply {
                    callback?.apply {
                        if (isError) onError(error, Cause.NO_CAUSE)
                        else success?.let { type -> onReadTerminated(startReadingResponse.mockedResponse(type)) }
                    }
                }
            }
        }
    }

    override fun startRefundOperation(parameter: RefundOperationParameters?, callback: OperationCallback?) {
        settingsRepository.nfcSettings()?.let {
            // Unlike startLoadOperation, the refund result is delivered synchronously, before this
            // method returns.
            it.startOperationRefund.apply {
                callback?.apply {
                    if (isError) onError(error, Cause.NO_CAUSE)
                    else onEnded()
                }
            }
        }
    }

    /**
     * Returns the same constant for any parameters, including null.
     */
    override fun getCalypsoId(parameters: ReadParameters?): Long {
        return 352587549L
    }

    /**
     * Does nothing; the callback is never invoked.
     */
    override fun resetSdk(callback: ResetSdkCallback?) {}

    /**
     * The mock extends Binder, so it serves as its own binder.
     */
    override fun asBinder(): MockedUgapServiceEntryPoint = this

}
