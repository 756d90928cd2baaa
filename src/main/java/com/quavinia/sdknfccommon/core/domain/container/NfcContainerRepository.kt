package com.quavinia.sdknfccommon.core.domain.container

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

import io.reactivex.Completable

interface NfcContainerRepository {
    /**
     * Completes on success; any failure arrives as the error signal.
     */
    fun checkContainerAvailability(nfcAid: NfcAidEnum): Completable
}
