package com.velbemex.mmter.domain.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Field names map the French JSON keys through Gson. Every nested type is also Serializable, since
 * Java serialization of this object fails on any field that is not.
 */
data class CatalogProductsEntity(

    @SerializedName("sens")
    val direction: List<TravelType>,

    @SerializedName("validiteGeographique")
    val geographicalValidity: GeographicalValidityEntity,

    @SerializedName("validiteTemporelle")
    val temporalValidityEntity: TemporalValidityEntity,

    @SerializedName("typologiesVoyageurs")
    val typologies: TravelerTypologiesEntity,

    @SerializedName("codesPromoGeneriques")
    val promoCodes: List<String>,

    @SerializedName("prestationsFacultativesEnGare")
    val optionalServices: Boolean

) : Serializable {
    data class ZoneEntity(
        @SerializedName("id")
        val id: String,

        @SerializedName("libelle")
        private val label: String
    ) : Serializable, AutoCompleteItem {
        /**
         * The label property is private, so Kotlin generates no getter of its own. That avoids a
         * JVM signature clash with this getLabel() override.
         */
        override fun getLabel(): String = label
    }

    data class TravelerTypologiesEntity(
        @SerializedName("min")
        val min: Int,

        @SerializedName("max")
        val max: Int,

        @SerializedName("types")
        val types: List<TravelerTypologyEntity>
    ) : Serializable {
        /**
         * Returns null when no adult entry exists. With duplicate entries, the first match wins.
         */
        fun adult(): TravelerTypologyEntity? {
            return types.find { it.typology == TravelerTypology.ADULT }
        }

        /**
         * Returns null when no child entry exists. With duplicate entries, the first match wins.
         */
        fun child(): TravelerTypologyEntity? {
            return types.find { it.typology == TravelerTypology.CHILD }
        }
    }

    data class TravelerTypologyEntity(
        @SerializedName("min")
        val min: Int,

        @SerializedName("max")
        val max: Int,

        @SerializedName("typologie")
        val typology: TravelerTypology
    ) : Serializable

    /**
     * All three lists are nullable, so readers must handle null as well as empty.
     */
    data class GeographicalValidityEntity(

        @SerializedName("origines")
        val origins: List<LocalityEntity>?,

        @SerializedName("zonesOrigines")
        val zonesOrigins: List<ZoneEntity>?,

        @SerializedName("combinaisonsZones")
        val zonesCombinations: List<ZoneEntity>?

    ) : Serializable

    /**
     * Either list may be null, so readers must handle both absent.
     */
    data class TemporalValidityEntity(
        @SerializedName("datesAller")
        val outwardDate: List<DateTime>?,
        @SerializedName("periodes")
        val periods: List<PeriodEntity>?


    ) : Serializable

    data class PeriodEntity(
        @SerializedName("dateDebutUtilisation")
        val usageStartingDate: DateTime,

        @SerializedName("dateFinUtilisation")
        val usageEndingDate: DateTime


    ) : Serializable
}
