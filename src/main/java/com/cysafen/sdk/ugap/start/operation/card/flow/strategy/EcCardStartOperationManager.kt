package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import core.AbstractStartOperationManager
import core.ApduCommandRequest
import core.AppLogger
import core.Base64Decoder
import core.Base64Encoder
import core.CardReaderFactory
import core.ExternalCardReader
import core.StartOperationMessage

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.RemoteException

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.nfc.helper.NfcHelper
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

import java.io.IOException
import java.util.logging.Logger

class EcCardStartOperationManager(params: OperationParameters, callback: OperationCallback, savCode: String?): AbstractStartOperationManager(params, callback, savCode) {

    override var loggerName: String = "EcCardStartOperationManager"

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    // 0x94 is 148, above Byte's range, so toByte() wraps it to -108.
    override val secureChannelClass: Byte
        get() = 0x94.toByte()

    override fun deliverSuccess(message: StartOperationMessage) {

        AppLogger.info("deliver success $message")

        try {
            // These defaults are what gets reported when the command list is empty.
            var errorCode = "BACKEND_COMMUNICATION_ERROR"
            var failure = Failure.BACKEND_COMMUNICATION_ERROR
            if (!message.apduServerCommand.isEmpty()) {

                try {

                    val response = CardReaderFactory
                        .getCardReaderStep(sourceType!!) as ExternalCardReader

                    // Commands go to the card one by one in list order. The first failure aborts
                    // the whole batch, so nothing partial is validated. Each reply keeps its
                    // command id so the two can be paired.
                    val apduClientResponses =
                        message.apduServerCommand.map { apduServerCommand ->

                            val apduResponse = response.transmit(
                                isoDep,
                                ApduCommandRequest(
                                    Base64Decoder.base64Decode(apduServerCommand.APDUClientResponse)
                                )
                            )
                            apduClientResponse(
                                apduServerCommand.id,
                                Base64Encoder.base64EncodeToString(apduResponse.toBytes())
                            )
                        }
                    // The savCode overload is used only when a code was supplied.
                    if (savCode !== null) {
                        validate(operationId, apduClientResponses, savCode!!)
                    } else {
                        validate(operationId, apduClientResponses)
                    }

                    // Skips the deliverError call below, which runs only on an empty list or a
                    // caught failure.
                    return
                } catch (e: TagLostException) {
                    errorCode = "CARD_LOST_ERROR"
                    failure = Failure.CARD_LOST_ERROR

                } catch (e: IOException) {
                    errorCode = "CARD_COMMUNICATION_ERROR"
                    failure = Failure.CARD_COMMUNICATION_ERROR

                } catch (e: Exception) {
                    if (e.localizedMessage != null)
                        AppLogger.info("error : ${e.localizedMessage}")
                    errorCode = "BACKEND_COMMUNICATION_ERROR"
                    failure = Failure.BACKEND_COMMUNICATION_ERROR
                }
            }
            deliverError(errorCode, failure)
        } catch (e: Exception) {
            if (e.localizedMessage != null)
                AppLogger.info("error : ${e.localizedMessage}")
            deliverError("BACKEND_COMMUNICATION_ERROR", Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    @Throws(RemoteException::class)
    override fun startSuccess(message: StartOperationMessage) {
        // Base handling runs before any card exchange.
        super.startSuccess(message)

        AppLogger.info("start success $message")
        // Without a ready commercial-offer context the card is never touched and the result is
        // UNAUTHORIZED_OPERATION.
        if (isContextCommercialOfferReady) {
            try {
                var errorMessage: String
                var failure: Failure
                var cause: Cause
                if (!message.apduServerCommand.isEmpty()) {

                    try {
                        val response = CardReaderFactory
                            .getCardReaderStep(sourceType!!) as ExternalCardReader

                        // Only the first command is sent here. Any others in the list are ignored
                        // at start.
                        val apduResponse = response.transmit(
                            isoDep,
                            ApduCommandRequest(
                                Base64Decoder.base64Decode(message.apduServerCommand.first().APDUClientResponse)
                            )
                        )
                        info("Generate Open Session resp $apduResponse")
                        // A non-success status word is reported as CARD_SW_ERROR and nothing is
                        // delivered.
                        if (apduResponse.isSuccess) {
                            val response = apduClientResponse(
                                message.apduServerCommand.first().id,
                                Base64Encoder.base64EncodeToString(apduResponse.toBytes())
                            )

                            deliver(operationId, response)
                            // Both returns bypass the shared startError at the end of this block.
                            return
                        }
                        startError("Open Secure Session reponse failed", Failure.CARD_COMMUNICATION_ERROR, Cause.CARD_SW_ERROR)
                        return
                    } catch (e: TagLostException) {
                        errorMessage = "CARD_LOST_ERROR"
                        failure = Failure.CARD_LOST_ERROR
                        cause = Cause.NFC_DISCONNECT

                    } catch (e: IOException) {
                        errorMessage = "CARD_COMMUNICATION_ERROR"
                        failure = Failure.CARD_COMMUNICATION_ERROR
                        cause = Cause.CARD_COMMUNICATION_ERROR

                    } catch (e: Exception) {
                        if (e.localizedMessage != null)
                            AppLogger.info("error : ${e.localizedMessage}")
                        errorMessage = "Error on read start response"
                        failure = Failure.BACKEND_COMMUNICATION_ERROR
                        cause = Cause.UNKNOWN
                    }
                } else {
                    // An empty start list is treated as a bad payload rather than a card error.
                    errorMessage = "start commands list is empty"
                    failure = Failure.BACKEND_COMMUNICATION_ERROR
                    cause = Cause.INVALID_PAYLOAD
                }
                startError(errorMessage, failure, cause)
            } catch (e: Exception) {
                if (e.localizedMessage != null)
                    AppLogger.info("error : ${e.localizedMessage}")
                startError("Error on read start response", Failure.BACKEND_COMMUNICATION_ERROR)
            }
        } else {
            startError("Context not ready", Failure.UNAUTHORIZED_OPERATION)
        }
    }

    override fun execute() {

        Logger.getLogger(EcCardStartOperationManager::class.java.name).info("Start External Card Operation")
        val tag: Tag? = params.tag
        // With no tag there is nothing to connect, so the operation fails before IsoDep is
        // touched.
        if (tag == null) {
            startError("Given tag is null", Failure.CARD_COMMUNICATION_ERROR, Cause.NFC_UNAVAILABLE)
            return
        }

        val operationId = operationId
        var errorMessage: String
        var failure: Failure
        var cause: Cause

        try {
            isoDep = IsoDep.get(tag)
            if (!NfcHelper.isSupportedNfcTech(tag)) {
                startError(Failure.CARD_INVALID_TYPE_ERROR.name, Failure.CARD_INVALID_TYPE_ERROR, Cause.NO_CAUSE)
                return
            }
            // The connection opened here stays open through startSuccess and deliverSuccess, which
            // transmit over it. On success it is closed in validateSuccess.
            isoDep.connect()
            start(operationId)
            return
        } catch (e: TagLostException) {
            Logger.getLogger(EcCardStartOperationManager::class.java.name).info("Tag lost")
            startError("Tag lost", Failure.CARD_LOST_ERROR, Cause.NFC_DISCONNECT)
            isoDep.close()
            return
        } catch (e: IOException) {
            Logger.getLogger(EcCardStartOperationManager::class.java.name).info("ioException")
            errorMessage = "ioException"
            failure = Failure.CARD_COMMUNICATION_ERROR
            cause = Cause.CARD_COMMUNICATION_ERROR
        } catch (e: Exception) {
            if (e.localizedMessage != null)
                AppLogger.info("Exception on card read : ${e.localizedMessage}")
            Logger.getLogger(EcCardStartOperationManager::class.java.name).info("exception")
            errorMessage = "exception"
            failure = Failure.CARD_COMMUNICATION_ERROR
            cause = Cause.UNKNOWN
        }
        // Reached only from the IOException and generic Exception branches.
        startError(errorMessage, failure, cause)
    }


    @Throws(IOException::class)
    override fun validateSuccess(message: OperationDescriptor) {

        // The card link is released before the base success handling runs.
        isoDep.close()
        super.validateSuccess(message)
    }
}
