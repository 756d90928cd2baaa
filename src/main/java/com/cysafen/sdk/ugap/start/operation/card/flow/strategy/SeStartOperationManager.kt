package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import core.AbstractStartOperationManager
import core.ApduCommandRequest
import core.ApduResponse2
import core.AppLogger
import core.Base64Decoder
import core.Base64Encoder
import core.SecureStorage
import core.StartOperationMessage
import core.StorageKey

import android.nfc.TagLostException
import android.os.RemoteException

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MelrodexError

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs a start/deliver/validate operation by relaying server APDUs to the SE through UICCService.
 */
internal class SeStartOperationManager(
    params: OperationParameters, callback: OperationCallback, savCode: String?
) : AbstractStartOperationManager(params, callback, savCode) {

    override var loggerName: String = "SeStartOperationManager"

    override val secureChannelClass: Byte
        get() = 0.toByte()

    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.SE

    override fun deliverSuccess(message: StartOperationMessage) {
        info("deliver success $message")
        try {
            // An empty command list is treated as a backend failure, since there is nothing to
            // send to the card.
            val failure: Failure = if (message.apduServerCommand.isNotEmpty()) {
                try {
                    val apduClientResponses = mutableListOf<apduClientResponse>()
                    val apduServerCommands = message.apduServerCommand.map {
                        Base64Decoder.base64Decode(it.APDUClientResponse)
                    }
                    var i = 0
                    // Sending is asynchronous; the result is reported from these callbacks, not
                    // from this method.
                    UICCService.sendApdu(apduServerCommands, true,
                        { wwResponses ->
                            // Responses beyond the sent commands are ignored
                            val realResponses = wwResponses.subList(0, apduServerCommands.size)
                            realResponses.forEach {
                                // Responses are paired with descriptors by position, so the
                                // response order must match the command order.
                                val operationDescriptor = message.apduServerCommand[i++]
                                apduClientResponses.add(
                                    apduClientResponse(
                                        operationDescriptor.id,
                                        Base64Encoder.base64EncodeToString(ApduResponse2(it, 1).toBytes())
                                    )
                                )
                            }
                            // The savCode variant of validate is used only when a code was
                            // supplied.
                            if (savCode != null) validate(
                                operationId,
                                apduClientResponses,
                                savCode!!
                            )
                            else validate(operationId, apduClientResponses)
                        }, { failure, cause ->
                            deliverError(cause, failure)
                        })
                    // Skips the notifyFatalError below, because the callbacks report the outcome.
                    return
                } catch (e: TagLostException) {
                    // These catches only see exceptions thrown while decoding or starting the
                    // send.
                    Failure.CARD_LOST_ERROR
                } catch (e: IOException) {
                    Failure.CARD_COMMUNICATION_ERROR
                } catch (e: Exception) {
                    e.localizedMessage?.let {
                        AppLogger.info("error : $it")
                    }
                    Failure.BACKEND_COMMUNICATION_ERROR
                }
            } else Failure.BACKEND_COMMUNICATION_ERROR

            notifyFatalError(failure)
        } catch (e: Exception) {
            e.localizedMessage?.let {
                AppLogger.info("error : $it")
            }
            notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    override fun execute() {
        start(operationId)
    }

    /**
     * Sends SELECT DF ticketing and ignores both the reply and any error.
     */
    fun forceCloseSession() {
        UICCService.sendApdu(listOf(ApduCommandRequest.SELECT_DF_TICKETING_APDU.mBytes), true,
            { _ -> }, { _, _ -> })
    }

    @Throws(RemoteException::class)
    override fun startSuccess(message: StartOperationMessage) {
        AppLogger.info("start success $message")
        // The base handling runs before the context check, even when the operation is then
        // refused.
        super.startSuccess(message)
        val failure: Failure =
            if (isContextCommercialOfferReady()) {
                try {
                    if (message.apduServerCommand.isNotEmpty()) {
                        UICCService.sendApdu(
                            listOf(Base64Decoder.base64Decode(message.apduServerCommand.first().APDUClientResponse)),
                            false,
                            {
                                AppLogger.info("startSuccess isSent ", it)
                                // Success is judged from the last response returned.
                                val apduResponse = ApduResponse2(it.last(), 1)
                                if (apduResponse.isSuccess())
                                    deliver(
                                        operationId,
                                        apduClientResponse(
                                            message.apduServerCommand.first().id,
                                            Base64Encoder.base64EncodeToString(apduResponse.toBytes())
                                        )
                                    )
                                else
                                    notifyFatalError(Failure.CARD_COMMUNICATION_ERROR)
                            }, { failure, _ ->
                                notifyFatalError(failure)
                                // After a send failure, a session close is forced once the error
                                // has been reported.
                                forceCloseSession()
                            })
                        return
                    } else {
                        notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
                        forceCloseSession()
                    }
                    // The failure is already reported above, so the shared report below is
                    // skipped.
                    return
                } catch (e: Exception) {
                    e.localizedMessage?.let {
                        AppLogger.info("error : $it")
                    }
                    Failure.BACKEND_COMMUNICATION_ERROR
                }
            } else Failure.UNAUTHORIZED_OPERATION

        notifyFatalError(failure)
        forceCloseSession()
    }

    @Throws(IOException::class)
    override fun validateSuccess(message: OperationDescriptor) {
        info("validateSuccess")
        super.validateSuccess(message)
        val resultSent = AtomicBoolean(false)
        val remaining = AtomicInteger(message.operationDescriptors.size)
        try {
            // A supplied savCode skips the service declaration entirely.
            if(savCode == null) {
                if (message.operationDescriptors.isNotEmpty()) {
                    // Dates must include milliseconds and a zone offset; a parse error falls to
                    // the catch, and the remaining items are skipped.
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

                    message.operationDescriptors.forEach { operationDescriptorItem ->
                        info("validateResponse : $operationDescriptorItem")
                        val startDate = formatter.parse(operationDescriptorItem.contractStartDate)
                        val endDate = formatter.parse(operationDescriptorItem.contractEndDate)
                        val calypsoId = SecureStorage.getObject(
                            sourceType!!.name, StorageKey.CALYPSO_ID.name, String::class.java
                        )

                        // Other SE types declare with an empty id.
                        val aeId = when (UICCService.getSeTypeInitialized()) {
                            SEType.ESE -> UICCService.getInfo().eseId
                            SEType.UICC -> UICCService.getInfo().uiccId
                            else -> ""
                        }

                        info("calypsoId : $calypsoId")
                        info("declare service to melrodex")
                        // notifyResult runs once, after every declared item has answered, whether
                        // the declaration succeeds, fails, or the SDK cannot bind.
                        UICCService.declareService(
                            calypsoId,
                            operationDescriptorItem.amount,
                            operationDescriptorItem.currency,
                            startDate, endDate,
                            operationDescriptorItem.commercialProfile,
                            operationDescriptorItem.contractType,
                            aeId, object : Callback<Any>() {
                                override fun onFailure(error: MelrodexError) {
                                    AppLogger.info("==== declareActiveService failure $error")
                                    if (remaining.decrementAndGet() == 0 && resultSent.compareAndSet(false, true)) notifyResult()
                                }

                                override fun onSuccess(response: Any) {
                                    AppLogger.info("==== declareActiveService success $response")
                                    if (remaining.decrementAndGet() == 0 && resultSent.compareAndSet(false, true)) notifyResult()
                                }
                            }, {
                                AppLogger.info("==== declareActiveService bindSdk fail")
                                if (remaining.decrementAndGet() == 0 && resultSent.compareAndSet(false, true)) notifyResult()
                            }
                        )
                    }
                } else {
                    info("no declareService to melrodex")
                    notifyResult()
                }
            } else {
                info("no declareService to melrodex")
                notifyResult()
            }
        } catch (e: Exception) {
            info("Exception")
            e.localizedMessage?.let { info(it) }
            if (resultSent.compareAndSet(false, true)) notifyResult()
        }
    }
}
