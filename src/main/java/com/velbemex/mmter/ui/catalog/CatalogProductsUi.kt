package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.model.enums.TravelType
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class CatalogProductsUi(
    val catalogProducts: CatalogProductsEntity,
    val origins: Origins,
    val destinations: Destinations,
    val promoCodes: List<String>,
    val isSwitchVisible: Boolean,
    val direction: List<TravelType>,
    val periods: List<CatalogProductsEntity.PeriodEntity>?,
    val outwardDates: List<DateTime>?,
    val inwardDates: List<DateTime>?,
) : Serializable {
    private fun containsOneWay(): Boolean = direction.any { it == TravelType.ONE_WAY }

    private fun containsRoundTrip(): Boolean = direction.any { it == TravelType.ROUND_TRIP }

    /**
     * Compares calendar dates only, so the time of usageStartingDate is ignored. Returns the first
     * match, or null when periods is null or nothing matches.
     */
    fun getCorrespondingPeriod(startingDate: LocalDate): CatalogProductsEntity.PeriodEntity? = periods?.firstOrNull { period ->
        period.usageStartingDate.toLocalDate() == startingDate
    }

    /**
     * True only when ONE_WAY is absent and ROUND_TRIP is present. An empty direction list makes
     * this and isOptionalRoundTrip both false.
     */
    fun isMandatoryRoundTrip(): Boolean = !containsOneWay() && containsRoundTrip()

    fun isOptionalRoundTrip(): Boolean = containsOneWay() && containsRoundTrip()
}
