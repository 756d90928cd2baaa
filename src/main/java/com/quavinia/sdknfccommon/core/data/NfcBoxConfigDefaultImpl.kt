package com.quavinia.sdknfccommon.core.data

import androidx.annotation.ArrayRes
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * Defaults: no AID, and resource id 0, which names no resource.
 */
open class NfcBoxConfigDefaultImpl: NfcBoxConfig {
    override val nfcAid: NfcAidEnum? = null
    override val nfcCorrelationIdPrefix = ""

    @get:ArrayRes
    override val nfcServiceIdArrayResId= 0
}
