package fr.velbemex.sdkidfm.domains.purchase.model

/**
 * Zone and validity dates default to null, so callers may omit them.
 */
data class PurchaseOffer(
    val email: String,
    val totalAmount: Int,
    val articleId: Int,
    val productId: Int,
    val networkId: Int,
    val quantity: Int,
    val itemCategory: String,
    val productCategory: List<String>,
    val zoneId: String? = null,
    val startDateValidity: String? = null,
    val endDateValidity: String? = null
)
