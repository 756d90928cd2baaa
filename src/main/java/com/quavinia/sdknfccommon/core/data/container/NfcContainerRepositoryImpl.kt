package com.quavinia.sdknfccommon.core.data.container

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.sdkcommon.core.error.ThrowableMapper
import com.quavinia.sdknfccommon.core.domain.container.NfcContainerRepository
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError

import io.reactivex.Completable

/**
 * Checks availability by reading card info for the AID; the info itself is discarded, and errors
 * other than the lock pass through to the subscriber.
 */
internal class NfcContainerRepositoryImpl(

    private val nfcTicketing: INfcTicketing

) : NfcContainerRepository {

    // A locked mobile container (error "12-009") still counts as available
    override fun checkContainerAvailability(nfcAid: NfcAidEnum): Completable =
        nfcTicketing
            .getCardInfo(nfcAid)
            .ignoreElement()
            .onErrorComplete { error -> ThrowableMapper().map(error) == LibBoxError("12-009") }

}
