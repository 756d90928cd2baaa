package com.quavinia.fusion.feature.trafficinfo.ui.regional.bo

import com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel
import org.openapitools.client.models.Region
import org.openapitools.client.models.RegionInfo

class TrafficInfoRegionalInfoItem(
    val disruptionsComponentCardModel: DisruptionsComponentModel,
    val regionInfo: RegionInfo?,
    val region: Region?,
) : TrafficInfoRegionalStatusItem() {

    /**
     * viewType is assigned here, not overridden, so every instance reports 3.
     */
    init {
        this.viewType = 3
    }

}
