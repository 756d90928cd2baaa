package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.UserAlertType;

import java.util.List;

import org.joda.time.DateTime;

/**
 * User report row. Its viewType is always USER_REPORT_VIEW_TYPE.
 */
public class TrafficInfoDisruptionListWazeViewModel extends TrafficInfoDisruptionListItem
{
    public final UserAlertType type;
    public final int totalReportCount;
    /**
     * The caller's list is stored as the same reference, not a copy, so later changes to that list
     * show up in this row.
     */
    public final List<String> stationNames;
    public final DateTime recentlyReportDate;
    /**
     * Null when the row is built with the four-argument constructor.
     */
    @Nullable
    public final Integer delayDuration;
    /**
     * Starts as true. It is the only field besides viewType that can change after construction.
     */
    public boolean innerSeparator = true;

    public TrafficInfoDisruptionListWazeViewModel(@NonNull UserAlertType type,
                                                  int userReportTotalCount,
                                                  @NonNull List<String> stationNames,
                                                  DateTime recentlyReportDate)
    {
        this(type, userReportTotalCount, stationNames, recentlyReportDate, null);
    }

    public TrafficInfoDisruptionListWazeViewModel(@NonNull UserAlertType type,
                                                  int userReportTotalCount,
                                                  @NonNull List<String> stationNames,
                                                  DateTime recentlyReportDate,
                                                  @Nullable Integer delayDuration)
    {
        this.type = type;
        this.totalReportCount = userReportTotalCount;
        this.stationNames = stationNames;
        this.recentlyReportDate = recentlyReportDate;
        this.delayDuration = delayDuration;
        this.viewType = TrafficInfoDisruptionListItem.USER_REPORT_VIEW_TYPE;
    }

}
