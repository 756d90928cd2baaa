package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo;

/**
 * Section header row of the line status list.
 */
public class TitleItem extends LineStatusItem {
	public final String title;

	public TitleItem(String title) {
		viewType = TITLE_VIEW_TYPE;
		this.title = title;
	}
}
