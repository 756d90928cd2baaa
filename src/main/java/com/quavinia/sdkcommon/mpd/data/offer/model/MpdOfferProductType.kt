package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName

/**
 * value repeats the SerializedName string, so keep the two equal when adding constants.
 */
enum class MpdOfferProductType(val value: String) {
    @SerializedName("BILLET")
    TICKET("BILLET"),
    @SerializedName("CARNET")
    PACK("CARNET"),
    @SerializedName("ABONNEMENT")
    SUBSCRIPTION("ABONNEMENT"),
    @SerializedName("INCONNU")
    UNKNOWN("INCONNU")
}
