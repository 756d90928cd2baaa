package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import com.quavinia.fusion.common.util.ExcludeFromProguard

import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContract

/**
 * The data-class equality and hash follow nfcIdfmProduct, which is a var, so reassigning it
 * changes both.
 */
@ExcludeFromProguard
data class NfcIdfmTicketModel(
    var nfcIdfmProduct: MaterializedContract
) : NfcIdfmProductItemModel()
