@file:Suppress("unused")
package org.openapitools.client.infrastructure

/**
 * A 4xx answer that the operation does not describe, or a request that never got an answer
 * (statusCode -1: no network, host unreachable, timeout).
 */
open class ClientException(message: String? = null, val statusCode: Int = -1, val response: Response? = null) : RuntimeException(message) {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}

/**
 * A 5xx answer that the operation does not describe.
 */
open class ServerException(message: String? = null, val statusCode: Int = -1, val response: Response? = null) : RuntimeException(message) {

    companion object {
        private const val serialVersionUID: Long = 456L
    }
}
