package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import core.AbstractStartOperationManager
import core.ApduCommandRequest
import core.ApduResponse
import core.AppLogger
import core.FlowService
import core.SecureStorage
import core.StartOperationMessage
import core.StorageKey
import core.base64Decode
import core.base64EncodeToString

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MelrodexError

import android.nfc.TagLostException

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger

/**
 * UICC start operation manager
 */
class UICCStartOperationManager(
    params: OperationParameters, callback: OperationCallback,
    flowService: FlowService, savCode: String?
) : AbstractStartOperationManager(
    params, callback, flowService, savCode
) {
    override var loggerName: String = "UICCStartOperationManager"
    override val secureChannelClass = 0x00.toByte()

    /**
     * Allows source type
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        // Only the SE source type is accepted by this manager.
        return sourceType == SourceType.SE
    }

    /**
     * Deliver success
     */
    override fun deliverSuccess(message: StartOperationMessage) {
        info("deliver success $message")
        try {
            when {
                !message.apduServerCommand.isNullOrEmpty() -> {
                    // The try yields the filled response list once the send is started, or a
                    // Failure when decoding or the send throws synchronously. Errors reported
                    // later through onFailure go to deliverError instead.
                    val outcome = try {
                        mutableListOf<apduClientResponse>().also {
                            val requests = message.apduServerCommand.map { apdu ->
                                base64Decode(apdu.APDUClientResponse)
                            }

                            // shared across callback invocations
                            var index = 0

                            val onSuccess: (List<ByteArray>) -> Unit = { result ->
                                for (response in result.subList(0, requests.size)) {
                                    val apduServerCommand = message.apduServerCommand[index++]

                                    it.add(
                                        apduClientResponse(
                                            apduServerCommand.id,
                                            base64EncodeToString(
                                                ApduResponse(response, 1.toByte()).toBytes()
                                            )
                                        )
                                    )
                                }

                                if (savCode != null) {
                                    // The nullable savCode is read again here, and the !! relies
                                    // on the check just above.
                                    validate(operationId, it, savCode!!)
                                } else {
                                    validate(operationId, it)
                                }
                            }

                            val onFailure: (Failure, String) -> Unit = { failure, msg ->
                                deliverError(msg, failure)
                            }

                            // ICI: Envoi APDU UICC
                            UICCService.sendApdu(
                                requests,
                                true,
                                onSuccess,
                                onFailure
                            )
                        }
                    } catch (tagLost: TagLostException) {
                        // TagLostException extends IOException, so it must be caught first or a
                        // lost card would be reported as a communication error.
                        Failure.CARD_LOST_ERROR
                    } catch (e: IOException) {
                        Failure.CARD_COMMUNICATION_ERROR
                    } catch (e: Exception) {
                        if (e.localizedMessage != null) AppLogger.info("error : " + e.localizedMessage)
                        Failure.BACKEND_COMMUNICATION_ERROR
                    }
                    // A list outcome means the exchange is under way, and validation happens in
                    // onSuccess.
                    if (outcome is Failure) {
                        notifyFatalError(outcome)
                    }
                }
                else -> notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
            }
        } catch (e: Exception) {
            // This also catches anything thrown while reporting a failure in the inner block.
            if (e.localizedMessage != null) AppLogger.info("error : " + e.localizedMessage)
            notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
        }

    }

    /**
     * Execute
     */
    override fun execute() {
        // Later steps run through startSuccess, deliverSuccess and validateSuccess.
        start(operationId)
    }

    /**
     * Force close session
     *
     */
    fun forceCloseSession() {
        // Both callbacks ignore the result, so this call never raises a second error after the
        // fatal one already reported.
        val currencyOfferCommandOfterUICC =
            ApduCommandRequest.SELECT_DF_TICKETING_APDU.mBytes

        // ICI: Envoi APDU UICC
        UICCService.sendApdu(
            listOf(currencyOfferCommandOfterUICC), true,
            {
                //no op
            },
            { _, _ ->
                // no op
            }

        )

    }

    /**
     * Start success
     *
     * @param message
     */
    override fun startSuccess(message: StartOperationMessage) {
        AppLogger.info("start success $message")
        // The base handling runs even when the commercial offer is not ready.
        super.startSuccess(message)
        if (isContextCommercialOfferReady()) {
            try {
                when {
                    !message.apduServerCommand.isNullOrEmpty() -> {
                        // Only the first server command is used here. It is sent with isSecure =
                        // false because the secure channel is not active yet.
                        val secureChannelCommand =
                            base64Decode(message.apduServerCommand.first().APDUClientResponse)

                        // ICI: Envoi APDU UICC
                        UICCService.sendApdu(
                            listOf(secureChannelCommand), false,
                            { s ->
                                AppLogger.info("startSuccess isSent ", s)
                                val apduResponse =
                                    ApduResponse(s.last(), 1.toByte())
                                if (apduResponse.isSuccess()) {
                                    //Activate secure channel
                                    val secureChannelResponse = apduClientResponse(
                                        apduId = message.apduServerCommand.first().id,
                                        apduClientResponse = base64EncodeToString(
                                            apduResponse.toBytes()
                                        )
                                    )
                                    deliver(
                                        operationId,
                                        secureChannelResponse
                                    )
                                } else {
                                    //activate secure channel error
                                    notifyFatalError(
                                        Failure.CARD_COMMUNICATION_ERROR
                                    )
                                }
                            },
                            { failure, _ ->
                                //send apdu error
                                notifyFatalError(failure)
                                forceCloseSession()
                            }

                        )


                    }

                    else -> {
                        //backend error, apdu list is empty
                        notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
                        forceCloseSession()
                    }
                }
            } catch (e: Exception) {
                //backend error
                if (e.localizedMessage != null) AppLogger.info("error : " + e.localizedMessage)
                notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
                forceCloseSession()
            }
        } else {
            //commercial offer not ready
            notifyFatalError(Failure.UNAUTHORIZED_OPERATION)
            // Each fatal path in this method also calls forceCloseSession after reporting the
            // error.
            forceCloseSession()
        }
    }

    /**
     * Validate success
     *
     * @param message
     */
    override fun validateSuccess(message: OperationDescriptor) {
        info("validateSuccess")

        super.validateSuccess(message)

        try {


            // Services are declared only when there is no savCode and at least one descriptor.
            // Otherwise the result is reported at once.
            if (savCode == null && message.operationDescriptors.isNotEmpty()) {
                // XXX accepts an ISO offset such as +01:00 or Z. A ParseException aborts the loop,
                // and the catch below calls notifyResult instead.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                // Declarations not ended yet: notifyResult runs once, when the last one ends.
                val pending = AtomicInteger(message.operationDescriptors.size)
                for (descriptor in message.operationDescriptors) {
                    info("validateResponse : $descriptor")
                    val date = formatter.parse(descriptor.contractStartDate)
                    val endDate = formatter.parse(descriptor.contractEndDate)
                    // sourceType!! throws when sourceType is null, and the catch below handles
                    // that the same way as a parse failure.
                    val calypsoId = SecureStorage.getObject(
                        sourceType!!.name, StorageKey.CALYPSO_ID.name,
                        String::class.java
                    )
                    // seId stays empty when the initialized SE type is neither UICC nor ESE.
                    val seId: String = when (UICCService.getSeTypeInitialized()) {
                        SEType.UICC -> UICCService.getInfo().uiccId
                        SEType.ESE -> UICCService.getInfo().eseId
                        else -> ""
                    }

                    info("calypsoId : $calypsoId")



                    info("declare service to melrodex")

                    val amount = descriptor.amount
                    val currency = descriptor.currency
                    // Every outcome of the declaration (failure, success, or the bind failure)
                    // ends it, so a failed declaration never holds back the result.
                    UICCService.declareService(
                        calypsoId,
                        amount,
                        currency,
                        date,
                        endDate,
                        descriptor.commercialProfile,
                        descriptor.contractType,
                        seId,
                        object : Callback<Any>() {
                            //declare on melrodex Failed
                            override fun onFailure(error: MelrodexError) {
                                AppLogger.info(
                                    "==== declareActiveService failure $error"
                                )
                                if (pending.decrementAndGet() == 0) notifyResult()
                            }

                            //declare on melrodex success
                            override fun onSuccess(response: Any) {
                                AppLogger.info(
                                    "==== declareActiveService success $response"
                                )
                                if (pending.decrementAndGet() == 0) notifyResult()
                            }
                        },
                        { s ->
                            AppLogger.info("==== declareActiveService bindSdk fail")
                            if (pending.decrementAndGet() == 0) notifyResult()
                        }
                    )
                }
            } else {
                info("no declareService to melrodex")
                notifyResult()
            }
        } catch (e: Exception) {
            //backend error
            info("Exception")
            if (e.localizedMessage != null) info(e.localizedMessage!!)
            // The result is still reported when declaring the services throws.
            notifyResult()
        }

    }
}
