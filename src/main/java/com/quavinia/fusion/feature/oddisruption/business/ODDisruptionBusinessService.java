package com.quavinia.fusion.feature.oddisruption.business;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentTheme;
import com.quavinia.fusion.common.ui.component.timer.CircularTimerComponentDisplayMode;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.Triple;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.joda.time.DateTime;

/**
 * Works out the disruption type and colors shown on the origin-destination component from the
 * itinerary, the card context and the dates.
 */
public class ODDisruptionBusinessService {

    /**
     * Returns null when the first step is not a transportation step or when nothing applies. At
     * most one flag below is set, so the earlier checks win.
     */
    @Nullable
    public ODComponentDisruptionType getDisruptionTypeDeparture(@Nullable Itinerary itinerary, @Nullable ItineraryCardContext cardContext, @Nullable DateTime theoricalDate, @Nullable DateTime ptaDate, @Nullable DateTime disruptedDate) {

        // Check the itinerary
        if (!ItineraryUtils.isFirstStepTransportationStep(itinerary)) {
            return null;
        }

        // With more than one step, no disruption is shown unless every train is cancelled
        if (itinerary.itinerarySteps.size() > 1) {
            boolean isAllTrainCancelled = true;
            for (ItineraryStep itineraryStep : itinerary.itinerarySteps) {
                if (!ItineraryUtils.isTrainCancelled(itineraryStep)){
                    isAllTrainCancelled = false;
                    break;
                }
            }

            // getDisruptionType with every flag false returns null. Only when every step is
            // cancelled does evaluation fall through to the checks below.
            if (!isAllTrainCancelled) {
                return getDisruptionType(false, false, false);
            }
        }

        boolean isTrainCancelledAtDeparture = false;
        boolean isStationDeparturedCancelled = false;
        boolean isTrainDisrupted = false;

        // A train cancelled in the card context takes precedence over station cancellation and disruption
        if (cardContext != null && cardContext.isTrainCancelled()) {
            isTrainCancelledAtDeparture = true;
        } else if (ItineraryUtils.isDepartureCancelled(itinerary, cardContext)) {
            isStationDeparturedCancelled = true;
        } else {
            // The delay status is computed only when neither cancellation applies. The third value
            // of the triple is unboxed, so it must be a non-null Boolean.
            Triple statusAndDate = TrainStopUtils.getDatesAndStatus(theoricalDate, ptaDate, disruptedDate);
            isTrainDisrupted = ItineraryUtils.isDepartureDisrupted(itinerary, cardContext) && (Boolean) statusAndDate.c;
        }

        return getDisruptionType(isTrainCancelledAtDeparture, isStationDeparturedCancelled, isTrainDisrupted);
    }

    /**
     * Returns -1 as a "no color" marker for getMainColor. Any non-null type other than CANCELLED
     * gets the disrupted color.
     */
    @ColorRes
    private int getDisruptionColor(DisruptionType disruptionType) {
        if (disruptionType != null) {
            if (disruptionType.equals(DisruptionType.CANCELLED)) {
                return R.color.iv_line_cancelled;
            } else {
                return R.color.iv_line_disrupted;
            }
        } else {
            return -1;
        }
    }


    /**
     * Gray is used only when the date is past and the display mode enables graying. A null date
     * never counts as past.
     */
    @VisibleForTesting
    int getTimerColor(DateTime publishedDate, DisruptionType disruptionType, boolean isUpdateDisabledForPassedDate, boolean isShowOnlyDate, int circularSecondaryColor) {
        boolean isPast = false;
        if (publishedDate != null) {
            isPast = TimeUtils.isPast(publishedDate);
        }

        int grayColor = R.color.timer_grey_past_journey;
        return getMainColor(publishedDate, disruptionType, isPast && isUpdateDisabledForPassedDate, isShowOnlyDate, circularSecondaryColor, grayColor);
    }


    /**
     * Priority is train cancellation, then station cancellation, then disruption. Returns null
     * when no flag is set.
     */
    @VisibleForTesting
    public ODComponentDisruptionType getDisruptionType(boolean isTrainCancelledAtDeparture, boolean isStationDeparturedCancelled, boolean isTrainDisrupted) {
        if (isTrainCancelledAtDeparture) {
            return ODComponentDisruptionType.TRAIN_CANCELLED;
        } else if (isStationDeparturedCancelled) {
            return ODComponentDisruptionType.STATION_CANCELLED;
        } else if (isTrainDisrupted) {
            return ODComponentDisruptionType.DISRUPTED;
        }
        return null;
    }

    /**
     * Arrival counterpart of getDisruptionTypeDeparture, based on the last step and the arrival
     * dates.
     */
    @Nullable
    public ODComponentDisruptionType getDisruptionTypeArrival(@Nullable Itinerary itinerary, @Nullable ItineraryCardContext cardContext, @Nullable DateTime theoricalDate, @Nullable DateTime expectedDate, @Nullable DateTime modifiedDate) {
        // Check the itinerary
        if (!ItineraryUtils.isLastStepTransportationStep(itinerary)) {
            return null;
        }

        // With more than one step, no disruption is shown unless every train is cancelled
        if (itinerary.itinerarySteps.size() > 1) {
            boolean isAllTrainCancelled = true;
            for (ItineraryStep itineraryStep : itinerary.itinerarySteps) {
                if (!ItineraryUtils.isTrainCancelled(itineraryStep)){
                    isAllTrainCancelled = false;
                    break;
                }
            }

            if (!isAllTrainCancelled) {
                return getDisruptionType(false, false, false);
            }
        }


        boolean isTrainCancelledAtArrival = false;
        boolean isStationArrivalCancelled = false;
        boolean isTrainDisrupted = false;

        // A train cancelled in the card context takes precedence over station cancellation and disruption
        if (cardContext != null && cardContext.isTrainCancelled()) {
            isTrainCancelledAtArrival = true;
        } else if (ItineraryUtils.isArrivalCancelled(itinerary, cardContext)) {
            isStationArrivalCancelled = true;
        } else {
            // As for departure, the third value of the triple must be a non-null Boolean.
            Triple statusAndDate = TrainStopUtils.getDatesAndStatus(theoricalDate, expectedDate, modifiedDate);
            isTrainDisrupted = ItineraryUtils.isArrivalDisrupted(itinerary, cardContext) && (Boolean) statusAndDate.c;
        }

        return getDisruptionType(isTrainCancelledAtArrival, isStationArrivalCancelled, isTrainDisrupted);
    }

    /**
     * Sorts the caller's list in place by enum declaration order and returns the first entry, so
     * the constant declared earliest counts as most important. A null or empty list gives null.
     */
    @Nullable
    public ODComponentDisruptionType getMostImportantDisruptionType(@Nullable ArrayList<ODComponentDisruptionType> disruptionTypeList) {
        ODComponentDisruptionType mostImportantDisruptionType = null;
        if (!CollectionUtils.isEmpty(disruptionTypeList)) {
            Collections.sort(disruptionTypeList);
            mostImportantDisruptionType = disruptionTypeList.get(0);
        }
        return mostImportantDisruptionType;
    }

    /**
     * Returns the first constant whose disruption type matches. A non-null type with no matching
     * constant falls back to DISRUPTED.
     */
    @Nullable
    @VisibleForTesting
    public ODComponentDisruptionType getODComponentDisruptionTypeFromDisruptionType(@Nullable DisruptionType disruptionType) {
        ODComponentDisruptionType odComponentDisruptionType = null;
        if (disruptionType == null) {
            return null;
        }
        for (ODComponentDisruptionType odComponentDisruptionTypeTmp : ODComponentDisruptionType.values()) {
            if (odComponentDisruptionTypeTmp.getDisruptionType() == disruptionType) {
                odComponentDisruptionType = odComponentDisruptionTypeTmp;
                break;
            }
        }
        if (odComponentDisruptionType == null) {
            return ODComponentDisruptionType.DISRUPTED;
        }
        return odComponentDisruptionType;
    }


    /**
     * With no published date the secondary color is kept. Otherwise a passed date gives gray, and
     * when more than the date is shown, the disruption color is used. For example, a null
     * disruption type makes getDisruptionColor return -1, so the secondary color stays.
     */
    @ColorRes
    public int getMainColor(DateTime publishedDate, DisruptionType disruptionType, boolean isDatePassed, boolean isShowOnlyDate, int circularSecondaryColor, int grayColor) {
        int color = circularSecondaryColor;

        if (publishedDate != null) {
            if (isDatePassed) {
                color = grayColor;
            } else if (!isShowOnlyDate) {
                int disruptedColor = getDisruptionColor(disruptionType);
                if (disruptedColor != -1) {
                    color = disruptedColor;
                }
            }
        }

        return color;
    }

    /**
     * The list must be non-null because its size is read directly. It is also sorted in place by
     * getMostImportantDisruptionType.
     */
    public int getSeparatorColor(DateTime publishedDate, ArrayList<ODComponentDisruptionType> odComponentDisruptionTypeList, @NonNull ODComponentTheme odComponentTheme, @NonNull CircularTimerComponentDisplayMode circularTimerComponentDisplayMode, int circularComponentSecondaryColor) {

        // Get the more important disruption type
        ODComponentDisruptionType mostImportantDisruptionType = getMostImportantDisruptionType(odComponentDisruptionTypeList);
        DisruptionType mostCoherenteDisruptiontype = null;
        boolean isMostImportantDisruptionUnique = odComponentDisruptionTypeList.size() == 1;
        boolean isDefaultCondition = false;
        boolean isCancelled = mostImportantDisruptionType != null && mostImportantDisruptionType.isCancelled();
        boolean isDatePassed = false;
        boolean isUpdateDisjabledForPassedDate = circularTimerComponentDisplayMode.isDatePassedGray();
        boolean isShowOnlyDate = circularTimerComponentDisplayMode.isShowOnlyDate();
        boolean canUseParentColor = isDefaultCondition;
        int timerColor = -1;

        if (publishedDate != null) {
            isDatePassed = TimeUtils.isPast(publishedDate);
        }
        if (mostImportantDisruptionType != null) {
            mostCoherenteDisruptiontype = mostImportantDisruptionType.getDisruptionType();
        }

        isDefaultCondition = isMostImportantDisruptionUnique && !isCancelled && !isDatePassed;
        canUseParentColor = canUseParentColor || (publishedDate == null);

        // The theme separator color applies when there is exactly one disruption type that is not
        // a cancellation and a date not yet past, or when there is no published date. Every other
        // case uses the timer color.
        if (isDefaultCondition) {
            timerColor = odComponentTheme.getSeparatorColor();
        } else if (!canUseParentColor) {
            timerColor = getTimerColor(publishedDate, mostCoherenteDisruptiontype, isUpdateDisjabledForPassedDate, isShowOnlyDate, circularComponentSecondaryColor);
        } else {
            timerColor = odComponentTheme.getSeparatorColor();
        }

        return timerColor;
    }
}
