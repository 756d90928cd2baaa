package com.quavinia.fusion.feature.agency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.android.common.ui.view.FoldableHeaderView;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DetailOpeningHours;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.OpeningDay;
import com.quavinia.fusion.api.model.OpeningHours;
import com.quavinia.fusion.common.util.StationServiceUtils;
import com.quavinia.fusion.common.util.TimeUtils;

import java.util.List;

import org.joda.time.LocalDate;

import static com.quavinia.fusion.common.util.CollectionUtils.isNotEmpty;
import static com.quavinia.fusion.common.util.StringUtils.isBlank;

/**
 * Shows opening hours as a foldable header for today plus sections for regular days, holidays,
 * agency holidays and public holidays. The constructors inflate nothing; child views exist only
 * after displayOpening inflates a layout.
 */
public class OpeningView extends LinearLayout {


    private FoldableHeaderView mainHeaderView;

    private View normalDaysContainer;
    private View holiDaysContainer;
    private View agencyHolidayDaysContainer;
    private View agencyPublicHolidayDayContainer;

    private View regularDaysView;
    private View holidaysView;
    private View agencyHolidaysView;
    private TextView agencyPublicHolidayHoursView;
    private View regularNoInfoView;

    public OpeningView(Context context) {
        super(context);
    }

    public OpeningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The appointment flag only affects the regular-days row; holiday and agency-holiday rows
     * always show formatted hours.
     */
    private void bindDayRow(@IdRes int idDay, @StringRes int cdResource, OpeningDay openingDay) {
        bindHoursView(regularDaysView.findViewById(idDay), cdResource, openingDay != null ? openingDay.normalDay : null, openingDay != null && openingDay.appointment);
        bindHoursView(holidaysView.findViewById(idDay), cdResource, openingDay != null ? openingDay.holiDay : null, false);
        bindHoursView(agencyHolidaysView.findViewById(idDay), cdResource, openingDay != null ? openingDay.agencyHoliday : null, false);
    }

    private void bindHoursView(View view, @StringRes int cdResource, DetailOpeningHours hours, boolean appointment) {
        String text = formatDetailHours(hours, appointment);
        ((TextView) view.findViewById(R.id.hours_details)).setText(text);
        // The formatted hours are passed as the format argument of the per-day accessibility
        // string, so screen readers get the same text that is shown.
        view.setContentDescription(getResources().getString(cdResource, text));
    }

    /**
     * Runs on every display, so all four sections are hidden first and none from an earlier
     * Opening stays visible.
     */
    private void updateSections(Opening opening) {

        //clear prev data
        normalDaysContainer.setVisibility(View.GONE);
        holiDaysContainer.setVisibility(View.GONE);
        agencyHolidayDaysContainer.setVisibility(View.GONE);
        agencyPublicHolidayDayContainer.setVisibility(View.GONE);

        // A null Opening shows only the no-info view and leaves the day rows unbound.
        boolean hasOpening = opening != null;
        if(!hasOpening){
            regularNoInfoView.setVisibility(View.VISIBLE);
            return;
        }
        regularNoInfoView.setVisibility(View.GONE);

        // Set when any section becomes visible; if it stays false, the no-info view is shown after
        // all.
        boolean hasData = false;

        if(hasNormalDay(opening)){
            normalDaysContainer.setVisibility(View.VISIBLE);
            hasData = true;
        }

        if(hasHoliDay(opening)){
            holiDaysContainer.setVisibility(View.VISIBLE);
            hasData = true;
        }

        if(hasAgencyHoliday(opening)){
            agencyHolidayDaysContainer.setVisibility(View.VISIBLE);
            hasData = true;
        }

        // Rows are bound for all three sections, even those left hidden.
        bindDayRow(R.id.monday_row, R.string.Opening_Hours_Monday_Complete,
            opening.monday);
        bindDayRow(R.id.tuesday_row, R.string.Opening_Hours_Tuesday_Complete,
            opening.tuesday);
        bindDayRow(R.id.wednesday_row, R.string.Opening_Hours_Wednesday_Complete,
            opening.wednesday);
        bindDayRow(R.id.thursday_row, R.string.Opening_Hours_Thursday_Complete,
            opening.thursday);
        bindDayRow(R.id.friday_row, R.string.Opening_Hours_Friday_Complete,
            opening.friday);
        bindDayRow(R.id.saturday_row, R.string.Opening_Hours_Saturday_Complete,
            opening.saturday);
        bindDayRow(R.id.sunday_row, R.string.Opening_Hours_Sunday_Complete,
            opening.sunday);

        // The public-holiday section counts as data on its own, even when no day has any hours.
        if(opening.publicHoliday != null){
            hasData = true;
            agencyPublicHolidayDayContainer.setVisibility(View.VISIBLE);
            agencyPublicHolidayHoursView.setText(formatDetailHours(opening.publicHoliday, false));
        }


        if(!hasData){
            regularNoInfoView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    private OpeningDay getTodayOpeningDay(Opening opening) {
        // Joda-Time numbers days ISO-style: 1 is Monday and 7 is Sunday.
        int dayOfWeek = LocalDate.now().getDayOfWeek();
        return StationServiceUtils.getOpeningDay(dayOfWeek, opening);
    }

    @Nullable
    private DetailOpeningHours getTodayDetailHours(@Nullable OpeningDay openingDay) {
        LocalDate today = LocalDate.now();
        // Appointment-only days return null here; displayToday tests the appointment flag before
        // reading these hours.
        if (openingDay == null || openingDay.appointment) {
            return null;
        }
        // The hours returned depend on whether TimeUtils counts today as a holiday.
        boolean checkPublicHoliday = TimeUtils.isHoliday(today);
        return StationServiceUtils.getDetailOpeningHours(checkPublicHoliday, openingDay);
    }

    /**
     * With isMainText, builds the header summary around the current slot; otherwise joins every
     * slot. Both paths expect a non-empty list.
     */
    private String formatHours(List<OpeningHours> detail, boolean isMainText) {
        StringBuilder sb;
        if (isMainText) {
            sb = new StringBuilder(getResources().getString(R.string.Common_Today));
            sb.append(" : ");

            // The index is used unchecked, so getCurrentDetailIndex must return 0 to size - 1.
            // Ellipses mark slots before and after it. With 08:00-12:00 and 14:00-18:00 at index
            // 1, the result is "<Common_Today> : ... 14:00 - 18:00".
            int currentHourIndex = StationServiceUtils.getCurrentDetailIndex(detail);
            // if current hour is not the first of the list, add "..."
            if (currentHourIndex > 0)
                sb.append("... ");

            sb.append(detail.get(currentHourIndex).openHour);
            sb.append(" - ");
            sb.append(detail.get(currentHourIndex).closeHour);

            // if current hour is not the last of the list, add "..."
            if (currentHourIndex < detail.size() - 1)
                sb.append(" ...");
        } else {
            sb = new StringBuilder();
            for (OpeningHours openingHours : detail) {
                sb.append(openingHours.openHour);
                sb.append(" - ");
                sb.append(openingHours.closeHour);
                sb.append(" & ");
            }
            // Drops the trailing " & " (3 chars), giving "08:00 - 12:00 & 14:00 - 18:00". An empty
            // list would make this substring throw, so callers check isNotEmpty first.
            sb = new StringBuilder(sb.substring(0, sb.length() - 3));
        }
        return sb.toString();
    }

    /**
     * Precedence: appointment, then missing hours ("-"), then closed, then the slot list, then the
     * plain open-close pair.
     */
    private String formatDetailHours(DetailOpeningHours detailOpeningHours, boolean appointment) {
        String output;
        if (appointment) {
            output = getResources().getString(R.string.Common_Appointment_Hours);
        } else if (detailOpeningHours == null) {
            output = "-";
        } else {

            // If either bound is blank, the day shows as closed when not open. It shows "-" when
            // open.
            if ((isBlank(detailOpeningHours.openHour) || isBlank(detailOpeningHours.closeHour)) && !detailOpeningHours.open) {
                output = getResources().getString(R.string.Common_Closed);
            } else if (isBlank(detailOpeningHours.openHour) || isBlank(detailOpeningHours.closeHour)) {
                output = "-";
            } else {
                // The slot list is used only when both bounds are present, and it then replaces
                // the open-close pair.
                if (isNotEmpty(detailOpeningHours.detail)) {
                    output = formatHours(detailOpeningHours.detail, false);
                } else {
                    output = detailOpeningHours.openHour + " - " + detailOpeningHours.closeHour;
                }
            }
        }
        return output;
    }

    /**
     * True if any non-null day carries this hour set; null days are skipped. The two checks below
     * follow the same rule.
     */
    private boolean hasAgencyHoliday(Opening opening) {
        if(opening.monday != null && opening.monday.agencyHoliday != null){
            return true;
        }
        if(opening.tuesday != null && opening.tuesday.agencyHoliday != null){
            return true;
        }
        if(opening.wednesday != null && opening.wednesday.agencyHoliday != null){
            return true;
        }
        if(opening.thursday != null && opening.thursday.agencyHoliday != null){
            return true;
        }
        if(opening.friday != null && opening.friday.agencyHoliday != null){
            return true;
        }
        if(opening.saturday != null && opening.saturday.agencyHoliday != null){
            return true;
        }
        if(opening.sunday != null && opening.sunday.agencyHoliday != null){
            return true;
        }

        return false;
    }

    private boolean hasHoliDay(Opening opening) {
        if(opening.monday != null && opening.monday.holiDay != null){
            return true;
        }
        if(opening.tuesday != null && opening.tuesday.holiDay != null){
            return true;
        }
        if(opening.wednesday != null && opening.wednesday.holiDay != null){
            return true;
        }
        if(opening.thursday != null && opening.thursday.holiDay != null){
            return true;
        }
        if(opening.friday != null && opening.friday.holiDay != null){
            return true;
        }
        if(opening.saturday != null && opening.saturday.holiDay != null){
            return true;
        }
        if(opening.sunday != null && opening.sunday.holiDay != null){
            return true;
        }

        return false;

    }

    private boolean hasNormalDay(Opening opening) {
        if(opening.monday != null && opening.monday.normalDay != null){
            return true;
        }
        if(opening.tuesday != null && opening.tuesday.normalDay != null){
            return true;
        }
        if(opening.wednesday != null && opening.wednesday.normalDay != null){
            return true;
        }
        if(opening.thursday != null && opening.thursday.normalDay != null){
            return true;
        }
        if(opening.friday != null && opening.friday.normalDay != null){
            return true;
        }
        if(opening.saturday != null && opening.saturday.normalDay != null){
            return true;
        }
        if(opening.sunday != null && opening.sunday.normalDay != null){
            return true;
        }

        return false;
    }

    /**
     * Inflates the full hours layout into this view and caches its children; every method used by
     * displayToday relies on these fields.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_opening, this);
        findViewById(R.id.details).setVisibility(View.GONE);
        mainHeaderView = (FoldableHeaderView) findViewById(R.id.mainView);

        normalDaysContainer = findViewById(R.id.normalDays_container);
        holiDaysContainer = findViewById(R.id.holiDays_container);
        agencyHolidayDaysContainer = findViewById(R.id.agencyHolidayDays_container);
        agencyPublicHolidayDayContainer = findViewById(R.id.agencyPublicHolidayDay_container);

        regularNoInfoView = findViewById(R.id.regular_no_info);
        regularDaysView = findViewById(R.id.regular_days);
        holidaysView = findViewById(R.id.holidays);
        agencyHolidaysView = findViewById(R.id.agencyHolidayDays);

        agencyPublicHolidayHoursView = (TextView) findViewById(R.id.agency_public_holi_hours);
    }

    @SuppressLint("StringFormatInvalid")
    private void displayToday(Opening opening) {

        // The header is filled first, then updateSections runs for both appointment and normal
        // days.
        OpeningDay todayOpeningDay = getTodayOpeningDay(opening);
        DetailOpeningHours todayDetailHours = getTodayDetailHours(todayOpeningDay);
        // Appointment days show only the appointment message, without an opened, closed or no-data
        // suffix.
        if (todayOpeningDay != null && todayOpeningDay.appointment) {
            mainHeaderView.setText(getResources().getString(R.string.Opening_Hours_Today_Appointment_Message));
        } else {
            // Set the result
            String result;
            // With no hours for today, only the Common_Today label is set, followed by the no-data
            // suffix below.
            if (todayDetailHours == null) {
                result = getResources().getString(R.string.Common_Today);
            } else if (todayDetailHours.open) {
                // Without a slot list, the two-bound message needs both bounds. Otherwise, the
                // single-bound message gets openHour if present, or else closeHour, even when that
                // is blank too.
                if (isNotEmpty(todayDetailHours.detail))
                    result = formatHours(todayDetailHours.detail, true);
                else if (!isBlank(todayDetailHours.openHour) && !isBlank(todayDetailHours.closeHour))
                    result = getResources().getString(R.string.Opening_Hours_Today_Message, todayDetailHours.openHour, todayDetailHours.closeHour);
                else if (!isBlank(todayDetailHours.openHour))
                    result = getResources().getString(R.string.Opening_Hours_Today_Single_Message, todayDetailHours.openHour);
                else
                    result = getResources().getString(R.string.Opening_Hours_Today_Single_Message, todayDetailHours.closeHour);
            } else {
                // A day not marked open shows only the label; isOpened still decides the suffix.
                result = getResources().getString(R.string.Common_Today);
            }
            mainHeaderView.setText(result);
            // Append opening state
            if (todayDetailHours == null)
                mainHeaderView.append(" ,   " + getResources().getString(R.string.Agency_Hours_NoData));
            else if (StationServiceUtils.isOpened(todayDetailHours))
                mainHeaderView.append(" ,   " + getResources().getString(R.string.Common_Opened));
            else
                mainHeaderView.append(" ,   " + getResources().getString(R.string.Common_Closed));

        }
        updateSections(opening);
    }


    /**
     * Uses the free-text layout only when the week counts as closed and text is present; otherwise
     * the full hours view is built.
     */
    public void displayOpening(@NonNull Opening opening) {
        boolean isClosed = StationServiceUtils.isClosedDuringWeek(opening);
        boolean hasOpeningInfo = opening.text != null;
        // Closed during the week with text gives the text layout. Closed without text, or open on
        // some day, gives the hours.
        boolean showAllHours = !isClosed || !hasOpeningInfo;

        if (showAllHours) {
            initViews();
            displayToday(opening);
        } else {
            inflate(getContext(), R.layout.view_station_info_opening_info, this);
            TextView contentView = (TextView) findViewById(R.id.opening_info);
            contentView.setText(opening.text);
        }
    }
}
