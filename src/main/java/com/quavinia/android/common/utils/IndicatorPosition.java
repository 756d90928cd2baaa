package com.quavinia.android.common.utils;

import org.joda.time.DateTime;

/**
 * The no-argument constructor defaults typeIndicator to TYPE_OTHER. transportationType is set by
 * neither constructor.
 */
@Deprecated
public class IndicatorPosition {

    public String stationStartUic;
    public String stationEndUic;
    public DateTime startDate;
    public DateTime endDate;
    public String number;
    public String transportationType;
    public String offerManager;
    public int typeIndicator;
    public static final int TYPE_TRAIN = 1;
    public static final int TYPE_COACH = 2;
    public static final int TYPE_OTHER = 3;

    public IndicatorPosition() {
        typeIndicator = TYPE_OTHER;
    }

    public IndicatorPosition(String[] stations, DateTime startDate, DateTime endDate,
                             String number, String offerManager, int typeIndicator) {
        // stations needs at least two entries, [0] start and [1] end. A shorter array throws and
        // extra entries are ignored.
        this.stationStartUic = stations[0];
        this.stationEndUic = stations[1];
        this.startDate = startDate;
        this.endDate = endDate;
        this.typeIndicator = typeIndicator;
        this.number = number;
        this.offerManager = offerManager;
    }
}
