package com.quavinia.fusion.feature.alert.ui.bo;

/**
 * Base business class to represent alerts. To be used with the AlertsAdapter AND the AlertViewholder.
 */
abstract public class AlertItem {
    public static final int TYPE_LINE_ALERT = 1;
    public static final int TYPE_ITINERARY_ALERT = 2;
    public static final int TYPE_TITLE_ALERT = 3;
    public static final int TYPE_SEPARATOR = 4;
    public static final int TYPE_TRAIN_SUBSTITUTION = 5;
    /**
     * Returned as the RecyclerView view type; each subclass sets it in its constructor.
     */
    public int viewType;
}
