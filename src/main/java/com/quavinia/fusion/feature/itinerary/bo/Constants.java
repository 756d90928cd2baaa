package com.quavinia.fusion.feature.itinerary.bo;

public class Constants {

    /**
     * Key name, not a hash value.
     */
    public static String NOTIFICATION_MESSAGE_HASH = "NOTIFICATION_MESSAGE_HASH";

    /**
     * 10 * 60 * 1000 = 600000 ms.
     */
    public static int _10_MINUTES_IN_MILLIS = 10 * 60 * 1000;
    /**
     * 60 * 60 * 1000 = 3600000 ms.
     */
    public static int _60_MINUTES_IN_MILLIS = 60 * 60 * 1000;

    public static final int LABEL_MAX_LENGTH = 30;

}
