package fr.torrolix.ticket.signedticket.entities

import com.google.gson.annotations.SerializedName

/**
 * Generic model for sdk ticket data.
 */
open class ETicket(
        @SerializedName("aud") val ticketAudience: String?,
        @SerializedName("cls") val dailyColors: List<String>?,
        @SerializedName("exp") val expirationDate: String?,
        @SerializedName("iat") val issuedAt: String?,
        @SerializedName("iss") val issuer: String?,
        @SerializedName("nid") val networkId: String?,
        @SerializedName("ntz") val timezone: String?,
        @SerializedName("sub") val subject: String?,
        @SerializedName("tbg") val backgroundUrl: String?,
        @SerializedName("tcd") val ticketCode: String?,
        @SerializedName("tid") val ticketId: String?,
        @SerializedName("tim") val avatarUrl: String?,
        @SerializedName("tnd") val endPeriodTimestamp: String?,
        @SerializedName("trv") val validationRemainCount: String?,
        @SerializedName("tst") val startPeriodTimestamp: String?,
        @SerializedName("typ") val type: String?,
        @SerializedName("ina") val productItemName: String?,
        @SerializedName("iid") val productItemId: String?,
        @SerializedName("pid") val productId: String?
)
