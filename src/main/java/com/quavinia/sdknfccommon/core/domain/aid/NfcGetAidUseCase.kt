package com.quavinia.sdknfccommon.core.domain.aid

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig

class NfcGetAidUseCase(private val nfcBoxConfig: NfcBoxConfig) {
    /**
     * Throws IllegalArgumentException when no AID is configured; it never returns null.
     */
    fun execute(): NfcAidEnum =
        nfcBoxConfig.nfcAid ?: throw IllegalArgumentException("NfcAid is null")
}
