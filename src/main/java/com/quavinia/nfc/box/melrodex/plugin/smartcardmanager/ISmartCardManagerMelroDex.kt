package com.quavinia.nfc.box.melrodex.plugin.smartcardmanager

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU

/**
 * Sends APDUs to the card application; closeSession asks for that application's session to be
 * closed after this exchange instead of left open.
 */
interface ISmartCardManagerMelroDex {

    /**
     * Execute the APDU command
     * @param commandAPDU apdu command to send
     * @param closeSession close session of the application
     * @return [ResponseAPDU] the response of the APDU command
     */
    fun executeApdu(commandAPDU: CommandAPDU?, closeSession: Boolean): ResponseAPDU


    /**
     * Execute the APDU commands
     * @param commandAPDUList : list apdu command to send
     * @param closeSession close session of the application
     * @return [List<ResponseAPDU>] list of response of the APDU command
     */
    fun executeApdus(commandAPDUList: List<CommandAPDU>, closeSession: Boolean): List<ResponseAPDU>
}
