package com.quavinia.sdknfccommon.core

import android.content.Context

import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.error.ErrorDetails
import com.quavinia.sdkcommon.core.extension.getGson

import retrofit2.HttpException

/**
 * A missing body or unparsable JSON yields null instead of throwing.
 */
fun HttpException.getMpdErrorDetails(): ErrorDetails? =
    runCatching { getGson().fromJson(toReadableErrorBody(), ErrorDetails::class.java) }
        .getOrNull()

/**
 * Reads only bytes already buffered, without consuming them.
 */
private fun HttpException.toReadableErrorBody(): String? = response()?.errorBody()?.source()?.buffer?.snapshot()?.utf8()

fun Error?.showToast(context: Context) {
    // No-op.
}
