package com.quavinia.nfc.box.client.core.dto

/**
 * Top-level constant, referenced as LABEL_UNNAMED without a class prefix.
 */
const val LABEL_UNNAMED = "Unnamed"
