package com.quavinia.fusion.feature.trafficinfo.ui.idf.bo;

/**
 * Base of the IDF status list rows. Each subclass constructor sets viewType to one of the
 * constants below.
 */
public abstract class TrafficInfoIDFStatusItem {

	public static final int TITLE_VIEW_TYPE = 0;
	public static final int LINE_VIEW_TYPE = 1;
	public static final int CALENDAR_VIEW_TYPE = 2;

	public int viewType;
}
