package com.cysafen.sdk.ugap.reading.card.nfc.helper

import android.nfc.Tag
import android.nfc.tech.IsoDep

/**
 * Tells whether a discovered tag can be talked to as a Calypso card.
 */
object NfcHelper {
    fun isSupportedNfcTech(tag: Tag): Boolean = tag.techList.contains(IsoDep::class.java.name)
}
