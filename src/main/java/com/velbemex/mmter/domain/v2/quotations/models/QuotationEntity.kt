package com.velbemex.mmter.domain.v2.quotations.models

import com.velbemex.mmter.domain.model.enums.SupportMats

// Unknown support types fall back to DIG.
fun String.toSupportMat(): SupportMats = when (this) {
    "DIGITALISE" -> SupportMats.DIG
    "BILLETTIQUE" -> SupportMats.NFC
    else -> SupportMats.DIG
}
