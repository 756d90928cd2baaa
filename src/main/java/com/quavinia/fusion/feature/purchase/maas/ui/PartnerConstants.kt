package com.quavinia.fusion.feature.purchase.maas.ui

/**
 * Compile-time constants, usable in annotations and when branches.
 */
const val PARTNER_UBER = "UBER"
const val PARTNER_EDENRED_URL = "https://aide.assistant.sncf/hc/fr/articles/4404674962577"
