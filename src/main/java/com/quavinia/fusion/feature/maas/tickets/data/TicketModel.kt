package com.quavinia.fusion.feature.maas.tickets.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime
import org.threeten.bp.ZonedDateTime

/**
 * Parcelable so it can be passed between Android components; the Dao stores it as JSON.
 */
@Parcelize
data class TicketModel(
    val productId: String,
    val itemName: String,
    val networkName: String,
    val imageUrl: String?,
    val city: String,
    val startDate: ZonedDateTime?,
    val endDate: ZonedDateTime?,
    val remaningValidation: Int,
    val validationMethod: String,
    val validationToken: String?,
    val creationDate: DateTime
) : Parcelable
