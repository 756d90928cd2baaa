package com.velbemex.mmter.domain.model.v2

data class ErrorV2(
        val errorCode: String?,
        val codeErreur: String?,
        val errorMessage: String?,
        val msgErreur: String?
) {
    /**
     * The French-named fields take precedence; the English ones are only fallbacks.
     */
    val code: String? get() = codeErreur ?: errorCode
    val message: String? get() = msgErreur ?: errorMessage
}
