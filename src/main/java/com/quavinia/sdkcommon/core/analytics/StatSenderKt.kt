@file:JvmName("StatSenderKt")

package com.quavinia.sdkcommon.core.analytics

import android.os.Bundle

import com.quavinia.sdkcommon.core.analytics.StatSender.Param

import kotlin.collections.emptyList
import kotlin.collections.listOf

val NO_PARAMS: List<Param> = emptyList()

fun param(pair: Pair<String, String?>) = Param(pair.first, pair.second)

/**
 * No pairs returns the shared NO_PARAMS list instead of a new empty one.
 */
fun params(vararg pairs: Pair<String, String?>) = if (pairs.isEmpty()) NO_PARAMS else pairs.map { param(it) }

internal fun StatSender.sendStat(event: String, param: Param) = sendStat(event, listOf(param))

internal fun List<Param>.toBundle(): Bundle? {
    // An empty list gives null rather than an empty Bundle, and entries with null values are
    // skipped.
    if (isEmpty()) return null
    val bundle = Bundle()
    forEach { (name, value) ->
        value?.let { bundle.putString(name, it) } }
    return bundle
}
