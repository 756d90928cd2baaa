package com.quavinia.fusion.common.util;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.TransportationType;

public class TrainUtils {

    public static boolean isPureTheoricalData(@Nullable final String offerManager, @Nullable final TransportationType transportationType) {
        // A null offer manager, or one cased differently, counts as not matching, so a coach with
        // either is pure theoretical data.
        return TransportationType.COACH.equals(transportationType) && !"SNCF".equals(offerManager);
    }

}
