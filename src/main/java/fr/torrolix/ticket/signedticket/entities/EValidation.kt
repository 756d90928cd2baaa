package fr.torrolix.ticket.signedticket.entities

import com.google.gson.annotations.SerializedName

/**
 * Model for sdk ticket data including validation data
 */
class EValidation(
        @SerializedName("vfi") val tripId: String?,
        @SerializedName("vid") val validationId: String?,
        @SerializedName("vnd") val endValidationTimestamp: String?,
        @SerializedName("vst") val startValidationTimestamp: String?,
        @SerializedName("vtg") val validationTagData: String?,
        ticketAudience: String?,
        dailyColors: List<String>?,
        expirationDate: String?,
        issuedAt: String?,
        issuer: String?,
        networkId: String?,
        timezone: String?,
        subject: String?,
        backgroundUrl: String?,
        ticketCode: String?,
        ticketId: String?,
        avatarUrl: String?,
        endPeriodTimestamp: String?,
        validationRemainCount: String?,
        startPeriodTimestamp: String?,
        type: String?,
        productItemName: String?,
        productId: String?,
        productItemId: String?
) : ETicket(ticketAudience, dailyColors, expirationDate, issuedAt, issuer, networkId, timezone,
        subject, backgroundUrl, ticketCode, ticketId, avatarUrl, endPeriodTimestamp, validationRemainCount,
        startPeriodTimestamp, type, productItemName, productItemId, productId)
