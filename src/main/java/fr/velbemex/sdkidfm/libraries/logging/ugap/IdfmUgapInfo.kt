package fr.velbemex.sdkidfm.libraries.logging.ugap

/**
 * Every field defaults to null, so callers can set only what they know.
 */
data class IdfmUgapInfo(
    val failure: String? = null,
    val cause: String? = null,
    val sourceType: String? = null,
    val offerType: String? = null,
    val operationId: String? = null,
    val savCode: String? = null,
    val toRefund: String? = null,
    val timeout: String? = null
)
