package com.quavinia.sdknfccommon.core.data

import androidx.annotation.ArrayRes
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

interface NfcBoxConfig {
    val nfcAid: NfcAidEnum?
    val nfcCorrelationIdPrefix: String
    /**
     * Id of an array resource; the annotation lets lint check callers.
     */
    @get:ArrayRes val nfcServiceIdArrayResId: Int
}
