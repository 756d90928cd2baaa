package com.velbemex.mmter.data.migrator

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2
import com.velbemex.mmter.domain.v2.order.models.RegionEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import java.util.UUID
import javax.inject.Inject

/**
 * Moves travelers saved in v1 preferences into the v2 repository. Saving happens before dropping,
 * so if save throws, the v1 data remains and the migration can run again.
 */
class MigrateTravelerToV2Usecase @Inject constructor(
    private val sharedPreferencesV1: SharedPreferencesV1,
    private val travelerRepository: TravelerRepositoryV2
) {

    fun execute() {
        // Get saved travelers from v1 storage
        val savedTravelers = sharedPreferencesV1.travelers()
        // When v1 data is null or empty there is nothing to migrate, and v1 storage is left
        // untouched.
        if (savedTravelers.isNullOrEmpty()) {
            return
        }

        // Map travelers to new domain
        var savedTravelersEntities = savedTravelers.map {
            // An unknown kind throws here, before anything is saved or dropped.
            TravelerEntity(
                id = UUID.randomUUID().toString(),
                number = it.number ?: MISSING_NUMBER,
                businessCard = it.businessCardCode?.let { CommercialCardData(true, it) },
                region = it.regionCode?.let { regionCode -> RegionEntity(it.regionLabel, regionCode, emptyList()) },
                firstName = it.firstName,
                lastName = it.lastName,
                birthDate = it.birthDate,
                email = it.email,
                type = TravelerType.from(it.kind) ?: throw(IllegalArgumentException())
            )
        }

        // If one traveler has missing number, then generate number for each travelers
        if (savedTravelersEntities.any { it.number == MISSING_NUMBER }) {
            // Every traveler is renumbered, not just the missing ones, so numbers stay unique. For
            // example, three travelers become 1, 2 and 3.
            savedTravelersEntities = savedTravelersEntities.mapIndexed { index, traveler ->
                traveler.copy(
                    number = index + 1
                )
            }
        }

        // Save travelers to repository
        travelerRepository.save(savedTravelersEntities)

        // Remove travelers from v1 storage
        sharedPreferencesV1.dropTravelers()
    }

    companion object {
        /**
         * Marks a v1 traveler without a number. It is never saved, because any occurrence triggers
         * renumbering.
         */
        private const val MISSING_NUMBER = -1
    }
}
