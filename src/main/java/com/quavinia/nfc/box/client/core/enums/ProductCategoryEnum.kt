package com.quavinia.nfc.box.client.core.enums

/**
 * Kind of product a ticket is.
 */
enum class ProductCategoryEnum {
    ABONNEMENT,
    BILLET,
    INCONNU
}
