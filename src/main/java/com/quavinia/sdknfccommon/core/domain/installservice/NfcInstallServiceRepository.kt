package com.quavinia.sdknfccommon.core.domain.installservice

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import io.reactivex.Completable

interface NfcInstallServiceRepository {

    /**
     * Callers subscribe on io and map any error with NfcThrowableMapper.
     */
    fun installService(nfcAid: NfcAidEnum): Completable
}
