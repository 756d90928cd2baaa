package com.quavinia.nfc.box.client.core.extension

import com.quavinia.nfc.apdu.data.CommandAPDU

/**
 * Strings become bytes first, then commands, keeping their order.
 */
fun List<String>.toCommandApdu(): List<CommandAPDU> = convertStringToCommands(this)
