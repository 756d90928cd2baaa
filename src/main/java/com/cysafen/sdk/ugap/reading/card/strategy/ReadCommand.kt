package com.cysafen.sdk.ugap.reading.card.strategy

import core.ApduCommandRequest

import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile

/**
 * Pairs an APDU request with the Calypso file it reads; both can be reassigned.
 */
class ReadCommand(fileArg: CalypsoFile, commandArg: ApduCommandRequest) {
    var file: CalypsoFile = fileArg
    var command: ApduCommandRequest = commandArg
}
