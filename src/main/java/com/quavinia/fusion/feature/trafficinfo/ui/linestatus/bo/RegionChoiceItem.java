package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo;

import org.openapitools.client.models.Region;

/**
 * Row offering one region as a choice.
 */
public class RegionChoiceItem extends LineStatusItem {

	public final Region region;

	public RegionChoiceItem(Region region) {
		viewType = REGION_SELECTION_VIEW_TYPE;
		this.region = region;
	}
}
