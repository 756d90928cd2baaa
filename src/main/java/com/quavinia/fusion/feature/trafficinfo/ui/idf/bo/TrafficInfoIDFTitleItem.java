package com.quavinia.fusion.feature.trafficinfo.ui.idf.bo;

/**
 * Section header row of the IDF status list, holding only its title text.
 */
public class TrafficInfoIDFTitleItem extends TrafficInfoIDFStatusItem {
	public final String title;

	public TrafficInfoIDFTitleItem(String title) {
		viewType = TITLE_VIEW_TYPE;
		this.title = title;
	}
}
