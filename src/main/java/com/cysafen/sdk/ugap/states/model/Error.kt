package com.cysafen.sdk.ugap.states.model

class Error(var errorCode: Int, message: String?, cause: Throwable?) : Exception(message, cause) {
    /**
     * Only errorCode appears in the string; the message and cause are left out.
     */
    override fun toString(): String {
        return """
            Error{ errorCode=$errorCode}
            """.trimIndent()
    }
}
