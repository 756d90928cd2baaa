package com.velbemex.mmter.data.nfc

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl
import com.velbemex.mmter.R

/**
 * Overrides only the AID, the service-id array and the correlation-id prefix. All other settings
 * come from NfcBoxConfigDefaultImpl.
 */
class NfcBoxConfigMmtImpl: NfcBoxConfigDefaultImpl() {
    override val nfcAid: NfcAidEnum
        get() = NfcAidEnum.TRIANGLE_2

    override val nfcServiceIdArrayResId: Int
        get() = R.array.nfc_services_ter

    override val nfcCorrelationIdPrefix: String
        get() = "MMT-"
}
