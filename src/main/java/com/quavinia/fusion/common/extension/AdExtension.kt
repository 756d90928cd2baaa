package com.quavinia.fusion.common.extension

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Lets callers pass a key-to-value pair directly.
 */
fun AdManagerAdRequest.Builder.addCustomTargeting(pair: Pair<String, String>): AdManagerAdRequest.Builder =
    addCustomTargeting(pair.first, pair.second)

/**
 * List form: the key is given several values at once.
 */
fun AdManagerAdRequest.Builder.addCustomsTargeting(pair: Pair<String, List<String>>): AdManagerAdRequest.Builder =
    addCustomTargeting(pair.first, pair.second)
