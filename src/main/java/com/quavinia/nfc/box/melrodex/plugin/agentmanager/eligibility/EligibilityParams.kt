package com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility

/**
 * Identifies the NFC service and the calling app's package for the Melrodex eligibility check.
 */
class EligibilityParams (val serviceNfcId: Int, val packageName: String)
