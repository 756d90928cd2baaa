package com.quavinia.fusion.feature.trafficinfo.ui.regional.bo;

/**
 * Base of the regional list rows. Each subclass sets viewType in its constructor, and the values
 * must stay distinct to tell row kinds apart.
 */
public abstract class TrafficInfoRegionalStatusItem {
    public static final int REGION_SELECTION_VIEW_TYPE = 1;
    public static final int DISRUPTION_VIEW_TYPE = 2;
    public static final int INFO_VIEW_TYPE = 3;
    public static final int REDIRECTION_VIEW_TYPE = 4;

    public int viewType;
}
