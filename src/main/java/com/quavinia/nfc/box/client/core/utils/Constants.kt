package com.quavinia.nfc.box.client.core.utils

/**
 * This French label is separate from the English message table in BoxMobileErrorCodes.
 */
const val CONTRAT_INCONNU = "Contrat inconnu"
