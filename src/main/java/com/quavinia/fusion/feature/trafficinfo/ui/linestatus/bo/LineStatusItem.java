package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo;

/**
 * Base of the line status list rows. These view type values differ from those of
 * TrafficInfoIDFStatusItem.
 */
public abstract class LineStatusItem {

	public static final int LINE_VIEW_TYPE = 0;
	public static final int TITLE_VIEW_TYPE = 1;
	public static final int REGION_SELECTION_VIEW_TYPE = 2;
	public static final int NATIONAL_VIEW_TYPE = 3;

	public int viewType;
}
