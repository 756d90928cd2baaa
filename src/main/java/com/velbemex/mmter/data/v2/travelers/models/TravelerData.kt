package com.velbemex.mmter.data.v2.travelers.models

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.data.v2.region.models.RegionData
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Java-serializable as a whole, so every field type, including card and region, must also be
 * Serializable.
 */
data class TravelerData(
    val id: String,
    val number: Int,
    var businessCard: CommercialCardData?,
    val region: RegionData?,
    val firstName: String,
    val lastName: String,
    val birthDate: LocalDate,
    val genericPromoCode: String?,
    val genericDiscountCode: String?,
    val email: String?,
    val type: TravelerType
) : Serializable
