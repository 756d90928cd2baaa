package com.quavinia.fusion.feature.trafficinfo.ui.regional.bo;

import org.openapitools.client.models.RegionDisruption;

/**
 * Row holding one regional disruption, with DISRUPTION_VIEW_TYPE.
 */
public class TrafficInfoRegionalDisruptionItem extends TrafficInfoRegionalStatusItem {
    public RegionDisruption regionDisruption;

    public TrafficInfoRegionalDisruptionItem(final RegionDisruption regionDisruption) {
        this.regionDisruption = regionDisruption;
        viewType = DISRUPTION_VIEW_TYPE;
    }
}
