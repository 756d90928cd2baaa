package com.velbemex.mmter.domain.v2.quotations.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Reservation expiry is nullable, so callers must handle an absent deadline.
 */
data class ReservationEntity(
    @SerializedName("dateHeureExpirationReservation") val expirationDate: DateTime?
): Serializable
