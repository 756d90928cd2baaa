package com.quavinia.fusion.feature.purchase.maas.ui.networks.offers

/**
 * Top-level public constant, readable without an activity instance.
 */
const val QUANTITY_VALUE = 9
