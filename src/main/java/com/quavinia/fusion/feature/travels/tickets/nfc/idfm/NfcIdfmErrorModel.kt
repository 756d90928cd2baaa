package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Single shared instance; the adapter has no explicit branch for it, so it reaches the error row
 * through the else fallback.
 */
@ExcludeFromProguard
object NfcIdfmErrorModel : NfcIdfmProductItemModel()
