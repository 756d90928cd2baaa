package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

/**
 * Each subclass constructor sets viewType to one of these constants. The adapter throws for any
 * other value.
 */
public abstract class TrafficInfoDisruptionListItem
{
    public static final int TITLE_VIEW_TYPE = 1;
    public static final int TEXT_VIEW_TYPE = 2;
    public static final int DISRUPTION_VIEW_TYPE = 3;
    public static final int USER_REPORT_VIEW_TYPE = 4;
    public static final int TWITTER_VIEW_TYPE = 5;
    public static final int EXPANDABLE_COLLAPSABLE_SEPARATOR = 6;

    public int viewType;
}
