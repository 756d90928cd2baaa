package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import java.io.Serializable
import org.joda.time.DateTime

data class Travelers(val travelers: List<TravelerEntity>) : Serializable {

    /**
     * True for an empty list, unlike areTravelersNamedWithBirthDate.
     */
    fun areTravelersInfoComplete() = travelers.all {
        it.isTravelerInfoComplete()
    }

    fun areTravelersNamedWithBirthDate(): Boolean {
        return travelers.isNotEmpty() && travelers.all {
            it.isNamedWithBirthDate()
        }
    }

    /**
     * Null when every traveler is complete, and also for an empty list. The -1 from indexOfFirst
     * is mapped to null.
     */
    fun findFirstIncompleteTravelerPosition(): Int? =
        travelers.indexOfFirst { !it.isTravelerInfoComplete() }.takeIf { it >= 0 }

    /**
     * The first match wins if numbers repeat.
     */
    fun findTravelerByNum(num: Int): TravelerEntity? = travelers.firstOrNull { it.number == num }

    fun getAdultTravelersCount(referenceDate: DateTime): Int {
        return getTravelers(TravelerTypology.ADULT, referenceDate).count()
    }
    fun getChildTravelersCount(referenceDate: DateTime): Int {
        return getTravelers(TravelerTypology.CHILD, referenceDate).count()
    }

    /**
     * Typology depends on age at referenceDate, so the same traveler can change group.
     */
    fun getTravelers(travelerTypology: TravelerTypology, referenceDate: DateTime = DateTime.now()) = travelers.filter {
        it.computedTypology(referenceDate) == travelerTypology
    }

    /**
     * Recomputed on each access against the current time.
     */
    val adultTravelers: List<TravelerEntity>
        get() {
            return getTravelers(TravelerTypology.ADULT)
        }

    val childTravelers: List<TravelerEntity>
        get() = getTravelers(TravelerTypology.CHILD)

    fun getFirstTraveler() = travelers.firstOrNull()

    fun isEmpty() = travelers.isEmpty()

    fun isSingleTraveler() = travelers.size == 1

    fun getTravelersCount() = travelers.size
}
