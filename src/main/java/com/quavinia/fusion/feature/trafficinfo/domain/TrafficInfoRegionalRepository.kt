package com.quavinia.fusion.feature.trafficinfo.domain

import com.quavinia.fusion.R
import javax.inject.Inject
import org.openapitools.client.models.RegionInfo
import org.openapitools.client.models.RegionInfoType

class TrafficInfoRegionalRepository @Inject constructor() {

    /**
     * Returns a string resource id, not text. Types other than DISRUPTION and WORK show the
     * informations label.
     */
    fun label(regionInfoType: RegionInfoType): Int = when (regionInfoType) {
        RegionInfoType.DISRUPTION -> R.string.Common_Work_Disruption
        RegionInfoType.WORK -> R.string.disruption_work
        else -> R.string.disruption_informations
    }

    /**
     * Null means no start date and so no date line. A start date alone picks the "from" wording,
     * and start plus end picks the period wording.
     */
    fun messageResId(regionInfo: RegionInfo): Int? {
        return if (regionInfo.publicationStartDate != null) {
            if (regionInfo.publicationEndDate != null)
                R.string.Traffic_Info_Regional_Disruption_Date
            else
                R.string.Traffic_Info_Regional_Disruption_From_Date
        } else null
    }
}
