package com.velbemex.mmter.data.v2.travelers

import com.velbemex.mmter.data.v2.travelers.models.TravelerData
import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2
import com.velbemex.mmter.domain.v2.order.models.RegionEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalTravelerRepositoryV2 @Inject constructor(
    private val sharedPreferencesTravelerRepository: SharedPreferencesTravelerRepositoryV2
) : TravelerRepositoryV2 {

    /**
     * In-memory copy loaded once at construction, keyed by id with names trimmed; a later
     * duplicate id overwrites an earlier one.
     */
    private val persistedTravelers = mutableMapOf<String, TravelerData>().apply {
        sharedPreferencesTravelerRepository.findAll().forEach { put(it.id, it.trim()) }
    }

    private fun persist() {
        sharedPreferencesTravelerRepository.save(ArrayList(persistedTravelers.values))
    }

    override fun cleanUp() {
        persistedTravelers.clear()
        sharedPreferencesTravelerRepository.cleanUp()
    }

    override fun count() = persistedTravelers.size

    /**
     * Not stored here. The number is count() + 1, the type is MAIN only while the store is empty,
     * and a region is set only when code and label are both given.
     */
    override fun defaultTraveler(regionCode: String?, regionLabel: String?): TravelerEntity =
        TravelerEntity(
            UUID.randomUUID().toString(),
            count() + 1,
            null,
            if (regionCode == null || regionLabel == null) null else RegionEntity(
                regionLabel = regionLabel,
                regionTrigram = regionCode,
                commercialCards = emptyList()
            ),
            "",
            "",
            null,
            "",
            if (this.isEmpty()) TravelerType.MAIN else TravelerType.COMPANION
        )

    override fun delete(traveler: TravelerEntity) {
        // Writes back only when an entry was actually removed.
        if (persistedTravelers.remove(traveler.id) !== null) {
            persist()
        }
    }

    /**
     * Returns the stored traveler with the caller's number.
     */
    override fun find(traveler: TravelerEntity) =
        this.findAll()
            .firstOrNull { it.id == traveler.id }
            ?.copy(number = traveler.number)

    override fun findAll() =
        persistedTravelers.values.map { it.entity() }

    override fun findMainTraveler() =
        this.findAll().firstOrNull { it.isMain() }

    override fun isEmpty() =
        persistedTravelers.isEmpty()

    /**
     * The stored copy is trimmed, but the caller's untrimmed entity is returned.
     */
    override fun save(traveler: TravelerEntity): TravelerEntity {
        val trimmedData = traveler.data().trim()
        persistedTravelers[trimmedData.id] = trimmedData
        persist()
        return traveler
    }

    /**
     * Travelers not stored are returned unchanged.
     */
    override fun synchronize(travelers: List<TravelerEntity>): List<TravelerEntity> =
        travelers.map { find(it) ?: it }

    /**
     * Persists once even if nothing was removed.
     */
    override fun delete(travelers: List<TravelerEntity>) {
        travelers.forEach { persistedTravelers.remove(it.id) }
        persist()
    }

    /**
     * One write for the whole batch; a later duplicate id wins.
     */
    override fun save(traveler: List<TravelerEntity>) {
        traveler.data().map { it.trim() }.forEach {
            persistedTravelers[it.id] = it
        }
        persist()
    }
}
