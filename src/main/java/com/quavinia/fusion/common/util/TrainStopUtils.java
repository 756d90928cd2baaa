package com.quavinia.fusion.common.util;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainStopStatus;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public class TrainStopUtils {

    /**
     * @return the planned arrival date
     */
    private static DateTime getPlannedArrivalDate(final TrainStop trainStop) {
        // PTA takes priority over the theoretical date. The stop must not be null.
        return (trainStop.ptaArrivalDate != null) ? trainStop.ptaArrivalDate : trainStop.arrivalDate;
    }

    @Nullable
    static private DateTime getAnyArrivalDate(@Nullable final TrainStop trainStop) {
        // Order: actual, then PTA, then theoretical. Null for a null stop or one with no arrival
        // date.
        if(trainStop != null) {
            if (trainStop.actualArrivalDate != null) {
                return trainStop.actualArrivalDate;
            }
            if (trainStop.ptaArrivalDate != null) {
                return trainStop.ptaArrivalDate;
            }
            if (trainStop.arrivalDate != null) {
                return trainStop.arrivalDate;
            }
        }
        return null;
    }

    /**
     * @return the planned departure date
     */
    private static DateTime getPlannedDepartureDate(final TrainStop trainStop) {
        return (trainStop.ptaDepartureDate != null) ? trainStop.ptaDepartureDate : trainStop.departureDate;
    }

    @Nullable
    static private DateTime getAnyDepartureDate(@Nullable final TrainStop trainStop) {
        if(trainStop != null) {
            if (trainStop.actualDepartureDate != null) {
                return trainStop.actualDepartureDate;
            }
            if (trainStop.ptaDepartureDate != null) {
                return trainStop.ptaDepartureDate;
            }
            if (trainStop.departureDate != null) {
                return trainStop.departureDate;
            }
        }
        return null;
    }

    /**
     * @return the best known departure date, or the best known arrival date if there is none
     */
    @Nullable
    private static DateTime getBestKnownDate(final TrainStop trainStop) {
        // Each side falls back actual, then PTA, then theoretical; any departure date wins over
        // any arrival date.
        DateTime arrivalDate = trainStop.actualArrivalDate != null ?
                trainStop.actualArrivalDate : (trainStop.ptaArrivalDate != null ?
                trainStop.ptaArrivalDate : trainStop.arrivalDate);

        DateTime departureDate = trainStop.actualDepartureDate != null ?
                trainStop.actualDepartureDate : (trainStop.ptaDepartureDate != null ?
                trainStop.ptaDepartureDate : trainStop.departureDate);

        return departureDate != null ? departureDate : arrivalDate;
    }

    @Nullable
    private static DateTime getArrivalOrDepartureDate(final TrainStop trainStop) {
        // Only theoretical dates are used here, never PTA or actual, with arrival preferred.
        return trainStop.arrivalDate == null ? trainStop.departureDate : trainStop.arrivalDate;
    }

    /**
     * @return if present : actualArrivalDate then ptaArrivalDate then arrivalDate
     */
    @Nullable
    public static DateTime getArrivalDate(final TrainStop trainStop) {
        return (trainStop.actualArrivalDate != null) ? trainStop.actualArrivalDate :
                TrainStopUtils.getPlannedArrivalDate(trainStop);
    }

    @Nullable
    @VisibleForTesting
    public static TrainStop getFirstTrainStopAvailable(@Nullable final List<TrainStop> trainStops) {
        if (CollectionUtils.isNotEmpty(trainStops)) {
            for (TrainStop trainStop : trainStops) {
                // first usable stop: not cancelled, with a station and at least one date
                if (trainStop != null && !isCancelled(trainStop) && !StringUtils.isBlank(trainStop.stationUic)) {
                    DateTime departureDate = getAnyDepartureDate(trainStop);
                    DateTime arrivalDate = getAnyArrivalDate(trainStop);
                    if (departureDate == null && arrivalDate == null) {
                        continue;
                    }
                    return trainStop;
                }
            }
        }
        return null;
    }

    /**
     * @return a Triple with in : left the most coherent date, in middle the knowledge date, and
     * right the real / predicted
     */
    @Nullable
    public static Triple<DateTime, DateTime, Boolean> getMostCoherenteDate(TrainStop trainStop) {
        Triple<DateTime, DateTime, Boolean> departure = getDatesAndStatus(trainStop.departureDate,
                trainStop.ptaDepartureDate, trainStop.actualDepartureDate);

        // The departure side wins whenever any departure date exists. a (left) is null only when all
        // three dates on a side are null.
        if (departure.a != null) {
            return departure;
        }

        Triple<DateTime, DateTime, Boolean> arrival = getDatesAndStatus(trainStop.arrivalDate,
                trainStop.ptaArrivalDate, trainStop.actualArrivalDate);

        if (arrival.a != null) {
            return arrival;
        }

        // Missing date for this stop
        return null;
    }

    /**
     * @return a Triple with in : left the most coherent date, in middle the knowledge date, and
     * right the real / predicted
     */
    public static Triple<DateTime, DateTime, Boolean> getDatesAndStatus(@Nullable final DateTime theoricalDate,
                                                                        @Nullable final DateTime theoricalPTADate, @Nullable final DateTime actualDate) {
        DateTime bestDate;
        DateTime commercialDate = null;
        boolean isRealTime = true;

        // PTA replaces the theoretical date as the baseline. An actual date replaces the baseline
        // only when TimeUtils.isDateRealDelayed reports it as delayed; then the replaced baseline
        // becomes the knowledge date and isRealTime stays true.
        if (theoricalPTADate != null) {
            if (actualDate != null) {
                if (theoricalDate != null) {
                    if (!TimeUtils.isDateRealDelayed(theoricalPTADate, actualDate)) {
                        // No real delay: PTA date, theorical date as knowledge date
                        bestDate = theoricalPTADate;
                        commercialDate = theoricalDate;
                        isRealTime = false;
                    } else {
                        // Actual data considered as real data
                        // Add the PTA and display it
                        bestDate = actualDate;
                        commercialDate = theoricalPTADate;
                    }
                } else {
                    // PTA and actual, no theorical
                    if (!TimeUtils.isDateRealDelayed(theoricalPTADate, actualDate)) {
                        bestDate = theoricalPTADate;
                        isRealTime = false;
                    } else {
                        bestDate = actualDate;
                        commercialDate = theoricalPTADate;
                    }
                }
            } else {
                bestDate = theoricalPTADate;
                isRealTime = false;

                // PTA delayed compared to theorical: theorical date kept as knowledge date
                if (theoricalDate != null && TimeUtils.isDateRealDelayed(theoricalDate, theoricalPTADate)) {
                    commercialDate = theoricalDate;
                }

            }
        } else if (actualDate != null) {
            if (theoricalDate != null) {
                if (!TimeUtils.isDateRealDelayed(theoricalDate, actualDate)) {
                    // Normal data
                    bestDate = theoricalDate;
                    isRealTime = false;
                } else {
                    // Real time information, delayed compared to theorical data
                    bestDate = actualDate;
                    commercialDate = theoricalDate;
                }
            } else {
                // No theorical data and an actual date: displayed without indicating real time
                bestDate = actualDate;
                isRealTime = false;
            }
        } else {
            // No PTA/Actual data on the train stop
            bestDate = theoricalDate;
            isRealTime = false;
        }

        return Triple.of(bestDate, commercialDate, isRealTime);
    }

    public static boolean isCancelled(final TrainStop trainStop) {
        // Either a SUP status or a CANCELLED disruption is enough.
        return trainStop.status == TrainStopStatus.SUP || (trainStop.disruption != null && trainStop.disruption.type == DisruptionType.CANCELLED);
    }

    public static boolean isSameTrainStop(@Nullable final TrainStop ts1, @Nullable final TrainStop ts2) {
        boolean sameTrainStop = false;

        if (ts1 != null && ts2 != null) {
            // Compare by uic
            String uic1 = ts1.stationUic;
            String uic2 = ts2.stationUic;
            // Two stops with blank or missing UICs are never the same, even if both are blank.
            if (!StringUtils.isBlank(uic1) && !StringUtils.isBlank(uic2) && uic1.equals(uic2)) {
                // At this point we assume both TrainStops are the same
                sameTrainStop = true;
            }
        }
        return sameTrainStop;
    }

    public static boolean isTransiting(final List<TrainStop> mainStopList) {
        boolean isFrom = false;
        boolean isTo = false;
        // Order of stops does not matter here. Each flag latches once true. With stops at 10:00
        // and 11:00 and now at 10:30, the first stop (09:59) sets isTo and the second (11:01) sets
        // isFrom, giving true. At 09:58 no stop sets isTo. An empty list gives false.
        for (TrainStop trainStop : mainStopList) {
            if (!isTo) {
                final DateTime arrivalOrDepartureDate = getArrivalOrDepartureDate(trainStop);
                isTo = arrivalOrDepartureDate != null && arrivalOrDepartureDate.minusMinutes(1).isBeforeNow();
            }

            if (!isFrom) {
                final DateTime bestKnownDate = getBestKnownDate(trainStop);
                isFrom = bestKnownDate != null && bestKnownDate.plusMinutes(1).isAfterNow();
            }
        }

        return isFrom && isTo;
    }

    /**
     * Important note : it is assumed that the trainStopList is ordered
     */
    public static boolean isTrainArrived(final List<TrainStop> trainStopList) {
        // Needs at least two stops and looks only at the last stop's theoretical arrival; a null
        // arrival gives false.
        if (trainStopList != null && trainStopList.size() >= 2) {
            final TrainStop lastTrainStop = trainStopList.get(trainStopList.size() - 1);
            if (lastTrainStop.arrivalDate != null) {
                return lastTrainStop.arrivalDate.isBeforeNow();
            }
        }
        return false;
    }

    @Nullable
    public static String getDestination(@Nullable final List<TrainStop> stopList) {
        if (CollectionUtils.isEmpty(stopList)) {
            return null;
        }

        // The label of the last stop, which may itself be null.
        return stopList.get(stopList.size() - 1).stationLabel;
    }

    public static long calculateStopDuration(final TrainStop stop) {
        final BaseDateTime departureDate = getDepartureDate(stop);
        final BaseDateTime arrivalDate = getArrivalDate(stop);
        if (departureDate == null || arrivalDate == null) {
            return 0;
        }

        // Departure minus arrival, each resolved actual, then PTA, then theoretical. Arrival 10:00
        // and departure 10:02 gives 120000 ms; 0 if either date is missing.
        return departureDate.getMillis() - arrivalDate.getMillis();
    }

    public static long getDelay(TrainStop stop) {
        final BaseDateTime departureDate = getDepartureDate(stop);
        final BaseDateTime plannedDepartureDate = getPlannedDepartureDate(stop);
        if (departureDate == null || plannedDepartureDate == null) {
            return 0;
        }

        // Best known departure minus planned departure (PTA, then theoretical).
        return departureDate.getMillis() - plannedDepartureDate.getMillis();
    }

    /**
     * @return if present : actualDepartureDate then ptaDepartureDate then departureDate
     */
    public static DateTime getDepartureDate(final TrainStop trainStop) {
        return (trainStop.actualDepartureDate != null) ? trainStop.actualDepartureDate :
                TrainStopUtils.getPlannedDepartureDate(trainStop);
    }

    /**
     * @return the UIC code of the stop the train is at, or the UIC codes of the previous and next
     * stops when the train is between two stops
     */
    @Deprecated
    public static String[] calculateTrainCurrentPosition(final List<TrainStop> trainStopList) {
        // Both entries stay null when the list is empty, the train is not transiting, or no window
        // matches. At a stop, only entry 0 is set; between stops, entries 0 and 1 hold the
        // previous and next UIC.
        final String[] position = new String[2];

        if (trainStopList == null || trainStopList.size() == 0) {
            return position;
        }

        // only valid in transiting case
        if (!isTransiting(trainStopList)) {
            return position;
        }

        // time of reference is NOW
        final DateTime now = DateTime.now();

        String bufferUic = null;
        DateTime bufferDate = null;

        int tripsSize = trainStopList.size();
        // The list must be ordered, since each stop is compared with the previous dated stop's
        // departure.
        for (int i = 0; i <= tripsSize - 1; i++) {
            final TrainStop trainStop = trainStopList.get(i);

            // first, get arrival and departure dates
            DateTime arrivalDate = getArrivalDate(trainStop);
            DateTime departureDate = getDepartureDate(trainStop);

            if (arrivalDate == null && departureDate == null) {
                // Dateless stops are skipped and leave the previous stop's buffer unchanged.
                continue;
            }

            // overwrite missing date if any
            if (arrivalDate == null) {
                arrivalDate = departureDate;
            }
            if (departureDate == null) {
                departureDate = arrivalDate;
            }

            // we need to treat first and last stop individually ...
            if (i == 0) {
                arrivalDate = departureDate.minusMinutes(1);
            } else if (i == tripsSize - 1) {
                departureDate = arrivalDate.plusMinutes(1);
            }

            if (TimeUtils.isAfterOrEqual(now, arrivalDate) && TimeUtils.isBeforeOrEqual(now, departureDate)) {
                // now is between arrival and departure => we are at this stop!!
                position[0] = trainStop.stationUic;
                break;

            } else if (bufferDate != null && TimeUtils.isAfterOrEqual(now, bufferDate)
                    && TimeUtils.isBeforeOrEqual(now, arrivalDate)) {
                // then this is a journey between stops

                position[0] = bufferUic;
                position[1] = trainStop.stationUic;
                break;
            }

            bufferUic = trainStop.stationUic;
            bufferDate = departureDate;
        }
        return position;
    }

}
