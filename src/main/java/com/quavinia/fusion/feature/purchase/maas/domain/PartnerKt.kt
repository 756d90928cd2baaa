package com.quavinia.fusion.feature.purchase.maas.domain

/**
 * A null receiver never matches, so each check returns false.
 */
fun String?.isBusDirect(): Boolean = this == "BUS_DIRECT"
fun String?.isUber(): Boolean = this == "UBER"
fun String?.isKarhoo(): Boolean = this == "KARHOO"
fun String?.isVtc(): Boolean = this == "KARHOO"
