package com.quavinia.nfc.box.melrodex.plugin.smartcardmanager

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.utils.ApduConverter
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.MelrodexException
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.errormanager.ErrorUtils
import com.quavinia.nfc.box.melrodex.plugin.utils.MelrodexUtils
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.transverse.enums.AidEnum
import com.melrodex.nfclib.response.ApduResponse
import fr.devnied.bitlib.BytesUtils
import timber.log.Timber

/**
 * Routes APDUs through the Melrodex agent to the applet named by getAidEnum(), using the service id
 * and package name from nfcticketingData.
 */
class SmartCardManagerImpl(val nfcticketingData: NfcTicketingData, val melrodex: IMelrodex) : ISmartCardManagerMobile(),
    ISmartCardManagerMelroDex {


    private fun executeApduMelrodex(
        aid: AidEnum, commandAPDU: CommandAPDU, closeSession: Boolean
    ): ResponseAPDU {

        val melroDexAid: ByteArray = MelrodexUtils.convertAidForMelroDex(aid.stringValue)
        val apdu = ApduConverter.convertCommandsToBytes(commandAPDU)
        apdu?.forEach { Timber.d("Apdu to execute -> ${BytesUtils.bytesToStringNoSpace(it)}") }
        val apduResponse = sendApdu(melroDexAid, apdu, closeSession)
        return mapMelrodexResponse(apduResponse)
    }

    private fun executeApdusMelrodex(
        aid: AidEnum, commandApduList: List<CommandAPDU>, closeSession: Boolean
    ): List<ResponseAPDU> {
        val melroDexAid: ByteArray = MelrodexUtils.convertAidForMelroDex(aid.stringValue)
        val apdu = ApduConverter.convertCommandsToBytes(commandApduList)
        apdu?.forEach { Timber.d("Apdu to execute -> ${BytesUtils.bytesToStringNoSpace(it)}") }
        val apduResponse = sendApdu(melroDexAid, apdu, closeSession)
        return mapMelrodexResponseAsList(commandApduList.size, apduResponse)
    }


    /**
     * Returns normally when ErrorUtils finds no error; otherwise throws MelrodexException wrapping a
     * TicketingException.
     */
    private fun handleError(apduResponse: ApduResponse) {
        val errorDto = ErrorUtils.checkForError(apduResponse)
        if (errorDto != null) {
            errorDto.addDetailMessage("apduResponse with melrodex.sendApdu is not correct : ${apduResponse.melrodexError}")
            throw MelrodexException(TicketingException(errorDto))
        }
    }

    private fun mapMelrodexResponse(apduResponse: ApduResponse): ResponseAPDU {
        var responseApdu: ResponseAPDU = ResponseAPDU(ByteArray(0))
        if (!apduResponse.apdus.isNullOrEmpty()) {
            // Only the last response is returned; earlier responses in the same reply are logged
            // nowhere and dropped.
            val lastResponse = apduResponse.apdus[apduResponse.apdus.size - 1]
            Timber.d("Received Apdu response <- ${BytesUtils.bytesToStringNoSpace(lastResponse)}")
            responseApdu = ResponseAPDU(lastResponse)
        }
        // Runs after mapping, so a reported error throws even when responses arrived; the last
        // response is logged first.
        handleError(apduResponse)
        return responseApdu
    }

    private fun mapMelrodexResponseAsList(commandLen: Int, apduResponse: ApduResponse): List<ResponseAPDU> {
        var responses: MutableList<ResponseAPDU> = mutableListOf()
        apduResponse.apdus?.let {
            var idxToStart = 0
            // skip the first response when there is more than one response
            // and their count differs from the number of commands
            val setSize: Int = it.size
            if (setSize > 1 && setSize != commandLen) {
                idxToStart = 1
            }
            // Example: 2 commands and 3 responses return responses 2 and 3; 1 command and 1
            // response returns that one response.
            val subList = it.subList(idxToStart, setSize)
            if (subList.isNotEmpty()) {
                responses = subList.map { apdu ->
                    Timber.d("Received Apdu response <- ${BytesUtils.bytesToStringNoSpace(apdu)}")
                    ResponseAPDU(apdu)
                }.toMutableList()
            }
        }
        handleError(apduResponse)
        return responses
    }

    /**
     * A null packageName is sent as an empty string.
     */
    private fun sendApdu(melroDexAid: ByteArray, commandAsByte: List<ByteArray>, closeSession: Boolean): ApduResponse {
        return melrodex.sendApdu(
            nfcticketingData.serviceNfcId,
            nfcticketingData.packageName ?: "",
            melroDexAid,
            commandAsByte,
            closeSession
        )
    }

    override fun closeSession() {
        val aid = this.aidEnum
        val melroDexAid: ByteArray = MelrodexUtils.convertAidForMelroDex(aid?.stringValue)
        try {
            // No commands with closeSession true only closes the session. A null AID falls back to
            // the default AID in convertAidForMelroDex.
            melrodex.sendApdu(nfcticketingData.serviceNfcId, nfcticketingData.packageName ?: "", melroDexAid, null, true)
        } catch (ex: SmartCardManagerException) {
            Timber.e(ex)
            // We ignore
        }
    }

    /**
     * These overloads never close the session.
     */
    override fun executeApdu(commandAPDU: CommandAPDU): ResponseAPDU {
        return this.executeApdu(commandAPDU, false)
    }

    override fun executeApdus(commandAPDUList: List<CommandAPDU>): List<ResponseAPDU> {
        return this.executeApdus(commandAPDUList, false)
    }

    /**
     * A null command returns an empty response without contacting the card.
     */
    override fun executeApdu(commandAPDU: CommandAPDU?, closeSession: Boolean): ResponseAPDU {
        var responseAPDU: ResponseAPDU = ResponseAPDU(ByteArray(0))
        commandAPDU?.let {
            // Throws NullPointerException when no AID is set.
            responseAPDU = executeApduMelrodex(aidEnum!!, it, closeSession)
        }

        return responseAPDU
    }


    override fun executeApdus(commandAPDUList: List<CommandAPDU>, closeSession: Boolean): List<ResponseAPDU> {
        return executeApdusMelrodex(aidEnum!!, commandAPDUList, closeSession)
    }
}
