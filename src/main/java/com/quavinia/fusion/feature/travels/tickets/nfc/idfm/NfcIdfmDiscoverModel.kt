package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Single shared instance; the adapter maps it to the discover row by type, so it carries no data.
 */
@ExcludeFromProguard
object NfcIdfmDiscoverModel : NfcIdfmProductItemModel()
