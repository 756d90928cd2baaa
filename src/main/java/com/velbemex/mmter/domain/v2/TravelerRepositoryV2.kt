package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.domain.v2.order.models.TravelerEntity

interface TravelerRepositoryV2 {

    fun isEmpty(): Boolean

    fun count(): Int

    fun defaultTraveler(
        regionCode: String?,
        regionLabel: String?
    ): TravelerEntity

    /**
     * Nullable result: callers must handle a traveler with no match.
     */
    fun find(traveler: TravelerEntity): TravelerEntity?

    fun findAll(): List<TravelerEntity>

    /**
     * Also nullable, because there may be no main traveler.
     */
    fun findMainTraveler(): TravelerEntity?

    fun save(traveler: TravelerEntity): TravelerEntity

    fun save(traveler: List<TravelerEntity>)

    fun delete(traveler: TravelerEntity)

    fun delete(travelers: List<TravelerEntity>)

    fun cleanUp()

    fun synchronize(travelers: List<TravelerEntity>): List<TravelerEntity>
}
