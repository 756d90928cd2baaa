package com.quavinia.sdknfccommon.core.domain.eligibility

import io.reactivex.Single

/**
 * The eligibility check returns a Single, while the two device checks return plain booleans
 * synchronously.
 */
interface NfcEligibilityRepository {
    fun checkNfcEligibility(): Single<String>
    fun hasDeviceNfc(): Boolean
    fun isNfcEnabled(): Boolean
}
