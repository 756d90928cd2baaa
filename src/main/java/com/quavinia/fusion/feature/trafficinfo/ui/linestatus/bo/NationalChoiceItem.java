package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo;

import org.openapitools.client.models.GLZoneInfoZone;

/**
 * Row offering the national zone choice, backed by its zone info.
 */
public class NationalChoiceItem extends LineStatusItem {

	public final GLZoneInfoZone glZoneInfo;

	public NationalChoiceItem(GLZoneInfoZone glZoneInfo) {
		viewType = NATIONAL_VIEW_TYPE;
		this.glZoneInfo = glZoneInfo;
	}
}
