package com.quavinia.fusion.feature.waze.business;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ReportDisruptionResponse;
import com.quavinia.fusion.api.model.UserAlertType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListWazeViewModel;
import com.quavinia.fusion.feature.waze.sharedpreference.DisruptionReportPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Wording, icon and grouping helpers for user disruption reports. An instance caches its
 * StationDao, so it is not stateless.
 */
public class WazeDisplayBusinessService {
    private StationDao stationDao;
    /**
     * Appends labels in bold, joined as a list. ["A","B","C"] gives "A, B and C", ["A","B"] gives
     * "A and B", ["A"] gives "A", and an empty list appends nothing.
     */
    private void appendStationNames(final Context context, @NonNull final SpannableStringBuilder builder, @NonNull final List<String> stationLabels) {
        for (int i = 0; i < stationLabels.size(); i++) {
            final SpannableString str = new SpannableString(stationLabels.get(i));
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
            // A comma is used while two or more labels follow this one. The localized "and" word
            // goes only before the last label.
            if (i + 2 < stationLabels.size()) {
                builder.append(", ");
            } else if (i + 1 < stationLabels.size()) {
                builder.append(' ').append(context.getString(R.string.Common_And)).append(' ');
            }
        }
    }

    @NonNull
    public String getGeneralAccessibilityWordingForUserReports(final Context context, @NonNull final List<UserReport> userReports) {
        final String disruptionCountMessage = getUserReportCountMessage(context, userReports);
        return disruptionCountMessage + ", " + context.getString(R.string.Accessibility_Disrupted_Journey_Button);
    }

    @DrawableRes
    public int getIconForReportType(final UserAlertType userAlertType) {
        switch (userAlertType) {
            case NO_TRAIN:
                return R.drawable.ic_user_report_deleted;
            case DELAY:
                return R.drawable.ic_user_report_delay;
            case CROWDED:
                return R.drawable.ic_user_report_crowded;
            default:
                // Types without an icon yield -1, which is not a drawable id.
                return -1;
        }
    }

    @NonNull
    public CharSequence getMessageForStations(final Context context, @NonNull final UserAlertType userAlertType, @NonNull final List<String> stationLabels, @Nullable Integer meanDelay) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // A type not listed here adds no message, only the space and the station names.
        switch (userAlertType) {
            case DELAY:
                if (meanDelay == null) {
                    builder.append(context.getString(R.string.Disruption_Report_Delay_Message));
                } else {
                    // Only the middle part, which holds meanDelay, is bold. It sits between the
                    // first and third parts, with spaces around it.
                    final SpannableString str = new SpannableString(context.getString(R.string.Disruption_Report_Delay_Message_Second_Part, meanDelay));
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(context.getString(R.string.Disruption_Report_Delay_Message_First_Part)).append(' ')
                            .append(str)
                            .append(' ').append(context.getString(R.string.Disruption_Report_Delay_Message_Third_Part));
                }
                break;
            case NO_TRAIN:
                builder.append(context.getString(R.string.Disruption_Report_Suppression_Message));
                break;
            case CROWDED:
                builder.append(context.getString(R.string.Disruption_Report_Crowded_Message));
                break;
        }
        // This space is always appended, even when stationLabels is empty.
        builder.append(' ');
        appendStationNames(context, builder, stationLabels);
        return builder;
    }

    public String getRecentReportHourFormat(final Context context, DateTime recentReportDate) {
        return TimeUtils.formatTime(context, recentReportDate);
    }

    @VisibleForTesting
    public StationDao getStationDao(final Context context) {
        // Created lazily and then reused, so the context from the first call is the one kept.
        if (stationDao == null) {
            stationDao = new StationDao(context);
        }
        return stationDao;
    }

    /**
     * Sums each report's count field, not the number of reports. Counts 2 and 3 give 5, and a null
     * list gives 0.
     */
    public int getTotalUserReportsCount(@Nullable final List<UserReport> userReports) {
        if (userReports == null) {
            return 0;
        }
        int count = 0;
        for (final UserReport report : userReports) {
            count += report.count;
        }
        return count;
    }

    @NonNull
    public String getUserReportCountMessage(final Context context, @NonNull final List<UserReport> userReports) {
        final int reportsCount = getTotalUserReportsCount(userReports);
        // reportsCount is passed twice: once to pick the plural form and once as the format
        // argument.
        return context.getResources().getQuantityString(R.plurals.Disruption_Report_Roadmap_Message, reportsCount, reportsCount);
    }

    @NonNull
    public List<UserReport> getUserReportsForStation(@Nullable final List<UserReport> userReports, @NonNull final String stationUIC) {
        // Always returns a new list, empty for a null input. UICs are compared ignoring case, and
        // reports with a null stationUIC never match.
        final List<UserReport> stationReports = new ArrayList<>(3);
        if (userReports == null) {
            return stationReports;
        }
        for (final UserReport report : userReports) {
            if (stationUIC.equalsIgnoreCase(report.stationUIC)) {
                stationReports.add(report);
            }
        }
        return stationReports;
    }

    @Nullable
    public ReportDisruptionResponse getUserReportsStatus(final Context context) {
        // Reads the status last saved by setUserReportsStatus. It can be null when nothing is
        // stored.
        return new DisruptionReportPrefs(context).get();
    }

    public TrafficInfoDisruptionListWazeViewModel getWazeDelayViewModel(@NonNull final Context context, @NonNull final UserReport report) {
        final StationDao stationDao = getStationDao(context);
        final String stationLabel = stationDao.findStationLabelByUic(report.stationUIC);
        // Builds a single-station delay model that carries the report's own meanDelay.
        return new TrafficInfoDisruptionListWazeViewModel(UserAlertType.DELAY, report.count, Collections.singletonList(stationLabel), report.mostRecentReportDate, report.meanDelay);
    }

    /**
     * Totals the counts across all reports and keeps the latest report date. An empty list gives a
     * count of 0 and a null date.
     */
    public TrafficInfoDisruptionListWazeViewModel getWazeViewModel(@NonNull final Context context, @NonNull final UserAlertType userReportAlertType, @NonNull final List<UserReport> userReports) {
        final List<String> stationUICs = new ArrayList<>();
        int disruptionCount = 0;
        DateTime mostRecentReportDate = null;
        for (final UserReport report : userReports) {
            disruptionCount += report.count;
            stationUICs.add(report.stationUIC);
            final DateTime reportDate = report.mostRecentReportDate;
            if (mostRecentReportDate == null || reportDate.isAfter(mostRecentReportDate)) {
                mostRecentReportDate = reportDate;
            }
        }
        final StationDao stationDao = getStationDao(context);
        final List<String> stationLabels = stationDao.findStationLabelsByUic(stationUICs);
        return new TrafficInfoDisruptionListWazeViewModel(userReportAlertType, disruptionCount, stationLabels, mostRecentReportDate);
    }

    @ColorRes
    public int getUserReportColor() {
        return R.color.ds_blue;
    }

    /**
     * A date at or after now blocks reporting, because isBeforeNow is strictly before.
     */
    public boolean isUserAllowedToReport(@NonNull final ReportDisruptionResponse response) {
        // A null date allows a new report
        return response.nextReportMinDate == null || response.nextReportMinDate.isBeforeNow();
    }

    /**
     * Valid only if the list is non-null, non-empty and has at least one report that is not
     * CROWDED. [CROWDED, DELAY] is valid; [CROWDED] is not.
     */
    public boolean isValidUserReports(@Nullable final List<UserReport> userReports) {
        if (userReports == null) {
            return false;
        }
        boolean onlyCrowdedInformation = true;
        for (final UserReport report : userReports) {
            if (report.alertType != UserAlertType.CROWDED) {
                onlyCrowdedInformation = false;
                break;
            }
        }
        return !userReports.isEmpty() && !onlyCrowdedInformation;
    }

    /**
     * Groups reports by alert type and keeps input order within each group. The order of types in
     * the map is not defined. Hashtable throws on a null key, so every alertType must be set.
     */
    public Map<UserAlertType, List<UserReport>> mergeUserReportsByType(@NonNull final List<UserReport> userReports) {
        final Map<UserAlertType, List<UserReport>> typedReports = new Hashtable<>();
        for (final UserReport remoteReport : userReports) {
            List<UserReport> typedReportList = typedReports.get(remoteReport.alertType);
            if (typedReportList == null) {
                typedReportList = new ArrayList<>();
            }
            typedReportList.add(remoteReport);
            typedReports.put(remoteReport.alertType, typedReportList);
        }
        return typedReports;
    }

    public void setUserReportsStatus(final Context context, @NonNull final ReportDisruptionResponse response) {
        // Overwrites the stored status that getUserReportsStatus reads back.
        new DisruptionReportPrefs(context).put(response);
    }
}
