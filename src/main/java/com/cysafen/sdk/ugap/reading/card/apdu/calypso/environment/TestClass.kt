package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment

/**
 * Keeps the array reference passed in, not a copy; null is accepted.
 */
class TestClass (data:ByteArray?) {

    var bytes:ByteArray? = data
}
