package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.domain.model.Region
import io.reactivex.Single

interface CommercialCardsRepositoryV2 {

    fun find(): Single<List<Region>>

    /**
     * Synchronous, unlike find(), and every argument may be null.
     */
    fun defaultRegions(
        regionLabel: String?,
        regionCode: String?,
        businessCardCode: String?
    ): List<Region>

}
