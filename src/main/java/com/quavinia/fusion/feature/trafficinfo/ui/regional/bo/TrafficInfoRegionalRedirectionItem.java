package com.quavinia.fusion.feature.trafficinfo.ui.regional.bo;

import org.openapitools.client.models.Region;

/**
 * Row built from the selected region, with REDIRECTION_VIEW_TYPE.
 */
public class TrafficInfoRegionalRedirectionItem extends TrafficInfoRegionalStatusItem {
    public final Region region;

    public TrafficInfoRegionalRedirectionItem(Region selectedRegion) {
        viewType = REDIRECTION_VIEW_TYPE;
        this.region = selectedRegion;
    }
}
