package com.quavinia.fusion.feature.trafficinfo.ui.idf.bo;

/**
 * Calendar row of the IDF status list; it holds nothing beyond its view type.
 */
public class TrafficInfoIDFCalendarItem extends TrafficInfoIDFStatusItem {
	public TrafficInfoIDFCalendarItem() {
		viewType = CALENDAR_VIEW_TYPE;
	}
}
