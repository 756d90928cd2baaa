package com.quavinia.sdknfccommon.core.domain.blacklist

import com.quavinia.sdknfccommon.core.domain.blacklist.model.NfcDevice

/**
 * Both calls are synchronous and return plain values, not Rx types.
 */
interface NfcBlacklistDevicesRepository {
    fun getBlacklist(): List<NfcDevice>
    fun isBlacklisted(nfcDevice: NfcDevice): Boolean
}
