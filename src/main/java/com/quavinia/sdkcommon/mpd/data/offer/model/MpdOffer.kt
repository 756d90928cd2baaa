package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the French JSON keys through SerializedName. Serializable needs every nested type to
 * be serializable too.
 */
data class MpdOffer(
    val id: String,
    @SerializedName("produit") val product: MpdOfferProduct,
    @SerializedName("combinaisonZones") val mpdOfferValidityArea: MpdOfferValidityArea?,
    @SerializedName("utilisation") val mpdOfferValidityPeriod: MpdOfferValidityPeriod?,
    @SerializedName("proposable") val isAvailable: Boolean,
    @SerializedName("codeMotif") val mpdOfferUnavailabilityReason: MpdOfferUnavailabilityReason?,
    @SerializedName("quantiteMaxProposable") val maxQuantity: Int
) : Serializable {

    enum class Category {
        SINGLE,
        PACK,
        SUBSCRIPTION,
        UNKNOWN
    }

    /**
     * This getter has no backing field, so Gson never reads or writes it and it is recomputed on
     * each access.
     */
    val category: Category get() {
        // A missing type, or one Gson cannot match, arrives as null and gives UNKNOWN.
        val type = product.productType ?: return Category.UNKNOWN
        return when (type) {
            MpdOfferProductType.TICKET -> Category.SINGLE
            MpdOfferProductType.PACK -> Category.PACK
            MpdOfferProductType.SUBSCRIPTION -> Category.SUBSCRIPTION
            else -> Category.UNKNOWN
        }
    }
}
