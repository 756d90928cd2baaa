package com.quavinia.nfc.apdu.utils

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU

import fr.devnied.bitlib.BytesUtils

/**
 * A null or empty list yields an empty list, never null.
 */
fun List<ByteArray>?.convertBytesToCommands(): List<CommandAPDU> {
    val commands = mutableListOf<CommandAPDU>()
    if (this != null && this.isNotEmpty()) {
        for (byteArray in this) {
            commands.add(ApduUtils.fromBytes(byteArray))
        }
    }
    return commands
}

fun convertStringToCommands(list: List<String>): List<CommandAPDU> =
    ApduConverter.convertStringCommandsToBytes(list).convertBytesToCommands()

fun List<ResponseAPDU>?.convertResponseCommandsToString(): List<String> {
    val commands = mutableListOf<String>()
    if (this != null && this.isNotEmpty()) {
        for (commandApdu in this) {
            // Each entry is the response data and status bytes as one hex string without spaces.
            commands.add(BytesUtils.bytesToStringNoSpace(commandApdu.dataWithResponseCode))
        }
    }
    return commands
}

fun List<ResponseAPDU?>?.checkResponseListNotNullOrEmpty(): Boolean =
    if (this != null) {
        (this.isNotEmpty())
    } else {
        false
    }

fun ResponseAPDU?.checkResponseNotNull(): Boolean =
    this?.dataWithResponseCode.checkResponseApduNotNull()

/**
 * A null and a zero-length array both count as no response.
 */
fun ByteArray?.checkResponseApduNotNull(): Boolean =
    if (this != null) {
        (this.isNotEmpty())
    } else {
        false
    }
