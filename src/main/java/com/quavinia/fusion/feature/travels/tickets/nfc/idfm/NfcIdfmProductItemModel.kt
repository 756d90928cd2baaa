package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Sealed so every row kind is declared in this package and the adapter's type checks know all the
 * cases.
 */
@ExcludeFromProguard
sealed class NfcIdfmProductItemModel
