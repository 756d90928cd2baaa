package com.quavinia.nfc.box.client.core.extension

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.utils.ApduConverter
import com.quavinia.nfc.apdu.utils.ApduUtils

import fr.devnied.bitlib.BytesUtils

/**
 * An empty array counts as missing, the same as null.
 */
fun checkResponseApduNotNull(responseAPDUData: ByteArray?): Boolean = responseAPDUData != null && responseAPDUData.isNotEmpty()

fun checkResponseListNotNullOrEmpty(responseAPDUList: List<ResponseAPDU>?): Boolean = responseAPDUList != null && responseAPDUList.isNotEmpty()

/**
 * Checks the data together with the status word, so a response with no bytes at all fails.
 */
fun checkResponseNotNull(responseAPDU: ResponseAPDU?): Boolean = responseAPDU != null && checkResponseApduNotNull(responseAPDU.dataWithResponseCode)

fun convertBytesToCommands(commandsAsBytes: List<ByteArray>?) : List<CommandAPDU> {
    val commandsAsCommandAPDUs: MutableList<CommandAPDU> = mutableListOf()
    // Null or empty input gives an empty list, never null; command order is kept.
    if (!commandsAsBytes.isNullOrEmpty()) {
        for (commandAsBytes in commandsAsBytes) commandsAsCommandAPDUs.add(ApduUtils.fromBytes(commandAsBytes))
    }

    return commandsAsCommandAPDUs
}

fun convertResponseCommandsToString(responseApduList: List<ResponseAPDU>?) : List<String> {
    val responseApduListAsBytes = mutableListOf<String>()
    if (!responseApduList.isNullOrEmpty()) {
        // Each response becomes one string of hex digits with no separators, status word included.
        for (responseApdu in responseApduList) responseApduListAsBytes.add(BytesUtils.bytesToStringNoSpace(responseApdu.dataWithResponseCode))
    }

    return responseApduListAsBytes
}

fun convertStringToCommands(commandsAsString: List<String>): List<CommandAPDU> = convertBytesToCommands(ApduConverter.convertStringCommandsToBytes(commandsAsString))
