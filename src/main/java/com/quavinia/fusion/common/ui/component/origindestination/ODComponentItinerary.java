package com.quavinia.fusion.common.ui.component.origindestination;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Origin/destination view for an itinerary. Departure and arrival each get up to two time labels:
 * the time shown and, if needed, the struck-out time it replaces. A separator sits between them.
 */
public class ODComponentItinerary extends ODComponentAbstract {

    private TextView departureDate1TextView;
    private TextView departureDate2TextView;
    private TextView arrivalDate1TextView;
    private TextView arrivalDate2TextView;
    private View separatorView;

    public ODComponentItinerary(final Context context) {
        this(context, null);
    }

    public ODComponentItinerary(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ODComponentItinerary(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflate first: init() looks up the date views by id.
        inflate(getContext(), R.layout.view_od_component, this);
        init();
    }

    /**
     * A null pair means there is no theoretical date. The labels are then left as they are,
     * including any text from an earlier refresh.
     */
    private void setDateViews(@Nullable final Pair<ODComponentDateViewModel, ODComponentDateViewModel> dates, @NonNull final TextView date1TextView, @NonNull final TextView date2TextView) {
        if (dates == null) {
            return;
        }

        final ODComponentDateViewModel time1Model = dates.first;
        final ODComponentDateViewModel time2Model = dates.second;

        setDateText(date1TextView, time1Model);
        setDateText(date2TextView, time2Model);
    }

    private void updateDates(@Nullable final DateTime dateTheoric, @Nullable final DateTime datePta, @Nullable final DateTime dateDirupted, @Nullable final ODComponentDisruptionType disruptionType, final boolean isPast, @NonNull final TextView date1TextView, @NonNull final TextView date2TextView) {
        final Pair<ODComponentDateViewModel, ODComponentDateViewModel> dates = computeDateViewModels(dateTheoric, datePta, dateDirupted, disruptionType, isPast);
        setDateViews(dates, date1TextView, date2TextView);
    }

    /**
     * Only the first labels are cleared. All four are hidden, and setDateText makes them visible
     * again.
     */
    private void hideDates() {
        departureDate1TextView.setText("");
        departureDate1TextView.setVisibility(GONE);
        departureDate2TextView.setVisibility(GONE);
        arrivalDate1TextView.setText("");
        arrivalDate1TextView.setVisibility(GONE);
        arrivalDate2TextView.setVisibility(GONE);
    }

    @Override
    void refresh() {
        super.refresh();
        updateTimes();
        updateSeparatorColor();
    }

    @VisibleForTesting
    void updateSeparatorColor() {
        final ArrayList<ODComponentDisruptionType> odComponentDisruptionTypes = getODComponentDisruptionTypes();
        final int defaultColor = mCircularTimerComponent.mCircularTimerTheme.getSecondaryColor();
        final int separatorRes = mDisruptionBusinessService.getSeparatorColor(
                mArrivalDate, odComponentDisruptionTypes, mODComponentTheme, mCircularTimerComponentDisplayMode, defaultColor);
        separatorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), separatorRes, null));
    }

    void updateTimes() {
        // Times are hidden when the display mode excludes them or when hiding is forced, whatever
        // dates are set.
        if (!mODComponentDisplayMode.isDisplayTimes() || mForceHideTimes) {
            hideDates();
            return;
        }

        // Computed once so that the departure and arrival rows use the same past state.
        final boolean past = isPast();
        updateDates(mDepartureDate, mDepartureDatePTA, mDepartureDateDisrupted, mDepartureDisruptionType, past, departureDate1TextView, departureDate2TextView);
        updateDates(mArrivalDate, mArrivalDatePTA, mArrivalDateDisrupted, mArrivalDisruptionType, past, arrivalDate1TextView, arrivalDate2TextView);
    }

    @Override
    public void init() {
        super.init();
        departureDate1TextView = (TextView) findViewById(R.id.departure_date1);
        departureDate2TextView = (TextView) findViewById(R.id.departure_date2);
        arrivalDate1TextView = (TextView) findViewById(R.id.arrival_date1);
        arrivalDate2TextView = (TextView) findViewById(R.id.arrival_date2);
        separatorView = findViewById(R.id.separator);
    }

    @Override
    public void onClick(final View v) {
    }

    @VisibleForTesting
    void setDateText(@Nullable final TextView textView, @Nullable final ODComponentDateViewModel datesViewModel) {
        if (textView == null) {
            return;
        }

        if (datesViewModel == null || datesViewModel.text == null) {
            textView.setVisibility(GONE);
            return;
        }

        final int color = ResourcesCompat.getColor(getResources(), datesViewModel.color, null);
        if (datesViewModel.strike) {
            textView.setText(SpannableUtils.makeStrikeSpannable(datesViewModel.text));
        }
        else {
            textView.setText(datesViewModel.text);
        }

        textView.setTextColor(color);
        textView.setVisibility(VISIBLE);

    }

    @NonNull
    @VisibleForTesting
    Pair<ODComponentDateViewModel, ODComponentDateViewModel> computeDateViewModels(final DateTime theoricalDate, final DateTime PTADate, final DateTime dateDisrupted, final ODComponentDisruptionType disruptionType, final boolean isPast) {
        String time1 = null;
        int time1Color = -1;
        String time2 = null;
        int time2Color = -1;
        boolean time2Strikethrough = false;

        if (theoricalDate == null) {
            return null;
        }

        // Cancelled trains
        if (disruptionType != null && disruptionType.isCancelled()) {
            time1 = TimeUtils.formatTime(getContext(), theoricalDate);
            time1Color = getColorFromDisruptions(disruptionType, isPast);
        }
        else {
            // A PTA is known: it replaces the theorical date
            if (PTADate != null) {
                // If with incident with specific disturbation hour
                if (dateDisrupted != null && !dateDisrupted.equals(PTADate)) {
                    time1 = TimeUtils.formatTime(getContext(), dateDisrupted);
                    time1Color = getColorFromDisruptions(disruptionType, isPast);
                    time2 = TimeUtils.formatTime(getContext(), PTADate);
                    time2Strikethrough = true;
                    time2Color = getTheoricColor(isPast);
                }
                // If Arrival/Departure normal (PTA is still there)
                else {
                    time1 = TimeUtils.formatTime(getContext(), PTADate);
                    time1Color = getActualColor(isPast);
                    time2 = TimeUtils.formatTime(getContext(), theoricalDate);
                    time2Strikethrough = true;
                    time2Color = getTheoricColor(isPast);
                }
            }
            // Show disrupted date with the theorical date struck out, if different
            else if (dateDisrupted != null && !dateDisrupted.equals(theoricalDate)) {
                time1 = TimeUtils.formatTime(getContext(), dateDisrupted);
                time1Color = getColorFromDisruptions(disruptionType, isPast);

                time2 = TimeUtils.formatTime(getContext(), theoricalDate);
                time2Strikethrough = true;
                time2Color = getTheoricColor(isPast);
            }
            else {
                time1 = TimeUtils.formatTime(getContext(), theoricalDate);
                time1Color = getColorFromDisruptions(disruptionType, isPast);
            }
        }

        // time1 is always set by this point. A null time2 leaves no second model, so setDateText
        // hides the second label.
        final ODComponentDateViewModel viewModel1 = time1 == null ? null : new ODComponentDateViewModel(time1, false, time1Color);
        final ODComponentDateViewModel viewModel2 = time2 == null ? null : new ODComponentDateViewModel(time2, time2Strikethrough, time2Color);
        return new Pair<>(viewModel1, viewModel2);
    }
}
