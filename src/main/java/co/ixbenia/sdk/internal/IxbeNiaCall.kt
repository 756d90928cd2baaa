package co.ixbenia.sdk.internal

import okhttp3.Call

/**
 * Pairs an OkHttp call with its header map and its data string.
 */
data class IxbeNiaCall(
    val call: Call,
    val headers: Map<String, String>,
    val data: String
)
