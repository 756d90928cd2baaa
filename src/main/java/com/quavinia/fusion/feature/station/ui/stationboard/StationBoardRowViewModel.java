package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ODSMention;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsManager;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.station.ui.trainboard.TrainBoardType;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Row model for one train on a station board. Display values are computed once on a worker thread
 * and then served from cache.
 */
public class StationBoardRowViewModel implements BindableViewModel<StationBoardRowViewModel.Listener> {

    private final TrainBoardTrain trainBoard;
    private final TrainBoardType boardType;
    protected Listener mListener;
    @Nullable
    private final Disruption mostImportantDisruption;
    private final DisruptionsManager disruptionsManager;
    private CharSequence cachedDepartureDate;
    private CharSequence cachedPlatform;
    private String cachedDirection;
    private String cachedContentDescription;

    /**
     * The manager must be updated with this train before the most important disruption is read, or
     * that field would not reflect the train's disruptions.
     */
    private StationBoardRowViewModel(TrainBoardTrain trainBoard, TrainBoardType boardType) {
        this.trainBoard = trainBoard;
        this.boardType = boardType;
        disruptionsManager = new DisruptionsManager();
        disruptionsManager.update(trainBoard);
        mostImportantDisruption = disruptionsManager.getMostImportantDisruption();
    }

    /**
     * Builds the model and fills the display caches, so the binding later reads ready values
     * instead of building spans.
     */
    @WorkerThread
    static StationBoardRowViewModel create(Context context, TrainBoardTrain trainBoard, TrainBoardType boardType,
                                           DisruptionScopeType scopeType) {
        StationBoardRowViewModel viewModel = new StationBoardRowViewModel(trainBoard, boardType);
        viewModel.cacheDisplayValues(context);
        return viewModel;
    }

    private SpannableString buildPlatformSpannable(Context context) {
        SpannableString spannable;
        // A platform takes precedence over a hall name. When neither is set, a single styled space
        // is used rather than empty text.
        if (!StringUtils.isBlank(trainBoard.platform)) {
            spannable = new SpannableString(trainBoard.platform);
            spannable.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Black_Medium_Bold), 0, trainBoard.platform.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (!StringUtils.isBlank(trainBoard.hallName)) {
            spannable = TrainContextUtils.buildHallStationSpannable(context, trainBoard.hallName);
        } else {
            spannable = new SpannableString(" ");
            spannable.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Black_Medium_Bold), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannable;
    }

    /**
     * Runs while the cache fields are still null, so each getter builds its value instead of
     * returning a cached one. Afterwards every getter returns the stored value.
     */
    @WorkerThread
    private void cacheDisplayValues(@NonNull final Context context) {
        cachedDirection = getDirection(context);
        cachedDepartureDate = getDepartureDate(context);
        cachedPlatform = getPlatform(context);
        cachedContentDescription = buildContentDescription(context);

    }

    /**
     * When no description can be built, null is cached and every later call rebuilds it.
     */
    public String buildContentDescription(Context context) {
        if (cachedContentDescription != null) {
            return cachedContentDescription;
        }

        if (trainBoard == null) {
            return " ";
        }

        DateTime trainDate = trainBoard.trainDate;
        String platform = trainBoard.platform;
        String directionName = (trainBoard.destinationStationName == null) ? null : trainBoard.destinationStationName;
        String transportationInfo = (trainBoard.transportationInfo != null)
                ? ItineraryUtils.buildLabelFromTransportationInfo(context, trainBoard.transportationInfo, true)
                : null;
        String description = null;

        // Uses the fullest template the available fields allow. For example, a missing platform
        // falls back to the date and direction template. Without a date or a transportation label,
        // no description is produced.
        if (trainDate != null && transportationInfo != null && directionName != null && platform != null) {
            description = context.getString(R.string.Accessibility_Station_Date_Direction_Platform,
                    TimeUtils.formatTime(context, trainDate), transportationInfo, directionName, platform);
        } else if (trainDate != null && transportationInfo != null && directionName != null) {
            description = context.getString(R.string.Accessibility_Station_Date_Direction,
                    TimeUtils.formatTime(context, trainDate), transportationInfo, directionName);
        } else if (trainDate != null && transportationInfo != null) {
            description = context.getString(R.string.Accessibility_Station_Date,
                    TimeUtils.formatTime(context, trainDate), transportationInfo);
        }

        // Disruption wording is only appended to a description that was actually built.
        if (description != null && trainBoard.transportationInfo != null && mostImportantDisruption != null) {
            description += DisruptionMessageUtils.getAccessibilityWordings(context, mostImportantDisruption, trainBoard.transportationInfo);
        }

        return description;
    }

    public CharSequence getDepartureDate(Context context) {

        if (cachedDepartureDate != null) {
            return cachedDepartureDate;
        }

        CharSequence spannable;

        // A delayed mention replaces the time entirely and wins even when no train date is set.
        if (trainBoard.odsMention == ODSMention.DELAYED) {
            return context.getString(R.string.Common_Delayed_Train_Status);
        } else if (trainBoard.trainDate == null) {
            return "";
        } else if (DisruptionUtils.containsDisruptionFromType(trainBoard.disruptionsList, DisruptionType.CANCELLED)) {
            SpannableString strikeSpannable = SpannableUtils.makeStrikeSpannable(TimeUtils.formatTime(context, trainBoard.trainDate));
            strikeSpannable.setSpan(
                    new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.ds_light_grey, null)),
                    0,
                    strikeSpannable.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            spannable = strikeSpannable;
        } else if (DisruptionUtils.containsDisruptionFromType(trainBoard.disruptionsList, DisruptionType.TRAFFIC_INFO)) {
            spannable = SpannableUtils.makeColoredSpannableInclusive(context, TimeUtils.formatTime(context, trainBoard.trainDate),
                    DisruptionUtils.getColorByDisruption(DisruptionType.TRAFFIC_INFO, false), false);
        } else if (BooleanUtils.isTrue(trainBoard.isArrived)) {
            String arrivalMention = context.getResources().getString(R.string.TrainBoard_Arrival_Mention);

            spannable = SpannableUtils.makeTwoTextAppearanceSpannable(context, R.style.CardTrainBoardTableItem_Hour,
                    R.style.CardTrainBoardTableItem_Arrival, false, TimeUtils.formatTime(context, trainBoard.trainDate) + "\n" +
                            arrivalMention, arrivalMention);
        } else if (TimeUtils.isDateRealDelayed(trainBoard.actualTrainDate, trainBoard.trainDate)) {
            spannable = SpannableUtils.makeConcatSpannableWithFirstStrikeAndSecondColor(context,
                    TimeUtils.formatTime(context, trainBoard.trainDate),
                    TimeUtils.formatTime(context, trainBoard.actualTrainDate),
                    R.color.iv_line_disrupted);
        } else {
            spannable = TimeUtils.formatTime(context, trainBoard.trainDate);
        }

        return spannable;
    }

    public CharSequence getDescription(Context context) {
        String textDescription = TrainBoardUtils.getTrainBoardDescriptionText(context, trainBoard);
        return textDescription == null ? "" : textDescription;
    }

    public String getDirection(Context context) {
        if (cachedDirection != null) {
            return cachedDirection;
        }

        return trainBoard.destinationStationName == null ? context.getString(R.string.Train_Board_Empty_Destination)
                : trainBoard.destinationStationName;
    }

    public String getDisruptionContentDescription(Context context) {
        return disruptionsManager.getContentDescription(context);
    }

    public Drawable getDisruptionIcon(Context context) {
        return context.getDrawable(disruptionsManager.getIconResId());
    }

    @Override
    public int getLayoutRes() {
        // The layout depends on whether this board type shows a platform column.
        return boardType.getDisplayPlatformColumn() ? R.layout.view_station_board_platform_row : R.layout.view_station_board_without_platform_row;
    }

    public CharSequence getPlatform(Context context) {
        if (cachedPlatform != null) {
            return cachedPlatform;
        }

        // When the most important disruption is a cancellation, a dash is shown instead of a
        // platform.
        if (mostImportantDisruption != null && DisruptionType.CANCELLED.equals(mostImportantDisruption.type)) {
            return "-";
        }

        return buildPlatformSpannable(context);
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    public int getTotalDisruptions() {
        return disruptionsManager.getTotalDisruptions();
    }

    public String getTrainHash() {
        return TrainBoardUtils.getTrainHash(trainBoard);
    }

    @Override
    public void attachListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Clicks are ignored until a listener is attached.
     */
    public void onDisruptionClicked() {
        if (mListener != null) {
            mListener.onDisruptionDetails(trainBoard.transportationInfo, trainBoard.destinationStationName,
                    trainBoard.disruptionsList, trainBoard.usersReports);
        }
    }

    public boolean shouldBeDisplayed() {
        return disruptionsManager.hasDataToDisplay();
    }

    public interface Listener {
        void onShowStationPosition(Location location);

        void onDisruptionDetails(TransportationInfo transportationInfo, String lineName, List<Disruption> disruptionList,
                                 List<UserReport> listUserReport);
    }
}
