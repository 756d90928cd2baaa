package com.quavinia.sdknfccommon.core.data.eligibility

import android.nfc.NfcAdapter
import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository
import io.reactivex.Single

class NfcEligibilityRepositoryImpl(
    private val nfcTicketing: INfcTicketing,
    private val nfcAdapter: NfcAdapter?
) : NfcEligibilityRepository {

    override fun hasDeviceNfc(): Boolean {
        // A null adapter means the device has no NFC hardware.
        return nfcAdapter != null
    }

    override fun isNfcEnabled(): Boolean {
        // A missing adapter counts as disabled, so this returns false on devices without NFC.
        return nfcAdapter?.isEnabled == true
    }

    override fun checkNfcEligibility(): Single<String> {
        return nfcTicketing.checkEligibility()
    }
}
