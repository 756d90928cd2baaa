package com.velbemex.mmter.domain.v2

import com.velbemex.mmter.data.v2.region.models.RegionData
import io.reactivex.Single

interface SearchCommercialCardsClientV2 {

    /**
     * Emits data-layer RegionData, not the domain Region type.
     */
    fun commercialCards(): Single<List<RegionData>>

}
