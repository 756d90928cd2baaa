package com.quavinia.fusion.feature.itinerary.bo;

import androidx.annotation.DrawableRes;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;

import org.joda.time.DateTime;

/**
 * Transporter position.
 */

public class TransporterPosition {

    /**
     * Values returned by getPosition; POSITION_UNKNOWN (0) is what hasKnownPosition tests against.
     */
    public static final int POSITION_AT_ARRIVAL = 3;

    public static final int POSITION_AT_DEPARTURE = 1;

    public static final int POSITION_RUNNING = 2;

    public static final int POSITION_UNKNOWN = 0;

    public static final int TYPE_COACH = 2;

    public static final int TYPE_TRAIN = 1;

    public static final int TYPE_OTHER = 3;

    @VisibleForTesting
    final DateTime endDate;

    private final boolean positionTracked;

    @VisibleForTesting
    final DateTime startDate;

    @VisibleForTesting
    final int transporterType;

    /**
     * Build a position with erroned values (not visible).
     */
    private TransporterPosition() {
        // Untracked, so getPosition always returns POSITION_UNKNOWN and getDrawable the grey icon.
        // The two dates are separate now() calls.
        startDate = DateTime.now();
        endDate = DateTime.now();
        transporterType = TYPE_OTHER;
        positionTracked = false;
    }

    /**
     * Builds a position from the parameters.
     *
     * @param startDate            start date.
     * @param endDate              end date.
     * @param transportationInfo   transportation info.
     */
    public TransporterPosition(final DateTime startDate, final DateTime endDate, final TransportationInfo transportationInfo) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The type depends on tracking: an untracked train or coach still gets TYPE_OTHER.
        positionTracked = isTrackedTransportation(transportationInfo);
        if (!positionTracked) {
            transporterType = TYPE_OTHER;
        } else {
            if (transportationInfo.type == TransportationType.COACH) {
                transporterType = TYPE_COACH;
            } else {
                transporterType = TYPE_TRAIN;
            }
        }

    }

    /**
     * Is Transportation with position tracking ?
     * (SNCF coach, train whose type is not AVE/AUTO_TRAIN/TRAIN/ICE/RENFE_SNCF, Transilien or RER)
     */
    private static boolean isTrackedTransportation(final TransportationInfo transportationInfo) {
        if (transportationInfo == null) {
            return false;
        }

        // offerManager is compared to "sncf" regardless of case.
        if (transportationInfo.type == TransportationType.COACH && transportationInfo.offerManager != null && transportationInfo.offerManager.equalsIgnoreCase("sncf")) {
            return true;
        }
        // A null trainType passes this test.
        if (transportationInfo.type == TransportationType.TRAIN && (transportationInfo.trainType != TrainType.AVE && transportationInfo.trainType != TrainType.AUTO_TRAIN && transportationInfo.trainType != TrainType.TRAIN && transportationInfo.trainType != TrainType.ICE && transportationInfo.trainType != TrainType.RENFE_SNCF)) {
            return true;
        }


        if (transportationInfo.type == TransportationType.TRANSILIEN || transportationInfo.type == TransportationType.RER) {
            return true;
        }

        return false;
    }

    public static TransporterPosition none() {
        return new TransporterPosition();
    }

    @DrawableRes
    public int getDrawable() {
        switch (transporterType) {
            case TYPE_TRAIN:
                return R.drawable.ic_train_position;

            case TYPE_COACH:
                return R.drawable.ic_coach_position;

            default:
                return R.drawable.ic_train_position_grey;
        }
    }

    /**
     * Gets the position. Will be POSITION_UNKNOWN if the transportation is not tracked.
     *
     * @return position.
     */
    public int getPosition() {
        if (!positionTracked) {
            return POSITION_UNKNOWN;
        }

        // Departure date between now - 1m and now + 2m => at departure.
        if (startDate.isAfter(DateTime.now().minusMinutes(1)) && startDate.isBefore(DateTime.now().plusMinutes(2))) {
            return POSITION_AT_DEPARTURE;
        }

        // Now > departureDate && now < arrivalDate => en route
        if (startDate.isBeforeNow() && endDate.isAfterNow()) {
            return POSITION_RUNNING;
        }

        // Now > arrivalDate && now < arrivalDate + 5m => at arrival.
        if (endDate.isBeforeNow() && endDate.plusMinutes(5).isAfterNow()) {
            return POSITION_AT_ARRIVAL;
        }

        return POSITION_UNKNOWN;
    }

    public boolean hasKnownPosition() {
        // Recomputed against the current time on every call.
        return getPosition() != POSITION_UNKNOWN;
    }
}
