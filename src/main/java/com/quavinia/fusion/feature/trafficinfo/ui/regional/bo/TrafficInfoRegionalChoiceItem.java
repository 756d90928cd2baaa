package com.quavinia.fusion.feature.trafficinfo.ui.regional.bo;

import org.openapitools.client.models.Region;

/**
 * Row for choosing a region, with REGION_SELECTION_VIEW_TYPE.
 */
public class TrafficInfoRegionalChoiceItem extends TrafficInfoRegionalStatusItem {
    public final Region region;

    public TrafficInfoRegionalChoiceItem(Region region) {
        viewType = REGION_SELECTION_VIEW_TYPE;
        this.region = region;
    }
}
