package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogProductsEntity;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.utils.Collections;
import com.velbemex.mmter.utils.DateTimeUtils;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

/**
 * Period picker. It uses two calendars (start and a read-only end) or, under touch exploration,
 * one spinner with a row per validity period.
 */
public class AccessiblePeriodDateLayout extends LinearLayout {

    private PeriodDateSelectionListener mListener;

    private boolean mIsAccessibilityActivated;

    private DateLayout mStartingDateLayout, mEndingDateLayout;
    private AppCompatSpinner mAccessibleValidityPeriodSpinner;
    private List<CatalogProductsEntity.PeriodEntity> mValidityPeriods;


    public AccessiblePeriodDateLayout(final Context context) {
        this(context, null);
    }

    public AccessiblePeriodDateLayout(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccessiblePeriodDateLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_accessible_calendar_period_date_picker, this);
        bindView();
    }

    /**
     * A period missing either bound gets an empty label rather than being dropped, so spinner
     * positions stay aligned with the period list.
     */
    private String accessibleValidityPeriod(final CatalogProductsEntity.PeriodEntity period) {

        final DateTime startingDate = period.getUsageStartingDate();
        final DateTime endingDate = period.getUsageEndingDate();

        final String resultString;
        if (null == startingDate || null == endingDate) {
            resultString = "";
        } else {
            final String startingDateString = DateTimeUtils.format(startingDate, "EEEE dd MMMM YYYY");
            final String endingDateString = DateTimeUtils.format(endingDate, "EEEE dd MMMM YYYY");

            resultString = String.format(getResources().getString(R.string.catalog_validity_period_android), startingDateString, endingDateString);
        }

        return resultString;
    }

    private void bindView() {
        mStartingDateLayout = findViewById(R.id.calendar_starting_date);
        mEndingDateLayout = findViewById(R.id.calendar_ending_date);
        mAccessibleValidityPeriodSpinner = findViewById(R.id.calendar_accessible_validity_period_spinner);
    }

    private List<String> convertPeriods(final List<CatalogProductsEntity.PeriodEntity> periods) {

        // One label per period, in list order; getCatalogDateUsage depends on this to map a
        // spinner position back to a period.
        final List<String> validityPeriods = Observable.fromIterable(periods)
                .map(this::accessibleValidityPeriod)
                .toList()
                .blockingGet();

        return validityPeriods;
    }

    /**
     * Every period must have a starting date here, unlike accessibleValidityPeriod.
     */
    private List<LocalDate> convertStartingDates(final List<CatalogProductsEntity.PeriodEntity> periods) {

        final List<LocalDate> startingDates = Observable.fromIterable(periods)
                .map(period -> period.getUsageStartingDate().toLocalDate())
                .toList()
                .blockingGet();

        return startingDates;
    }

    private CatalogProductsEntity.PeriodEntity getCatalogDateUsage(final List<CatalogProductsEntity.PeriodEntity> periods) {

        // The spinner position is used directly as an index into periods.
        return periods.get(mAccessibleValidityPeriodSpinner.getSelectedItemPosition());
    }

    private void setupAccessiblePeriod(final List<CatalogProductsEntity.PeriodEntity> periods) {

        // A new adapter and new listeners are built on every call.
        final ArrayAdapter<String> adapter = new ArraySpinnerAdapter<String>(getContext(), convertPeriods(periods));
        mAccessibleValidityPeriodSpinner.setAdapter(adapter);

        final SpinnerListenerProxy listenerProxy = SpinnerListenerProxy.builder()
                .selectionListener(userSelection -> {
                    // Only user selections notify; the initial automatic selection does not,
                    // unlike AccessibleDateLayout.
                    if (userSelection) {
                        mListener.onStartingDateSelected();
                    }
                })
                .build();

        mAccessibleValidityPeriodSpinner.setOnTouchListener(listenerProxy);

        mAccessibleValidityPeriodSpinner.setOnItemSelectedListener(listenerProxy);

        mAccessibleValidityPeriodSpinner.setVisibility(VISIBLE);
    }

    private void setupPeriod(final Fragment fragment,
            final ViewConfig viewConfig) {

        final List<CatalogProductsEntity.PeriodEntity> periods = viewConfig.getValidityPeriods();

        // The start calendar offers the start date of each period.
        final DateLayout.ViewConfig startingDateViewConfig = DateLayout.ViewConfig.builder()
                .titleStringRes(viewConfig.getFirstLabelTitleStringRes())
                .availableDates(convertStartingDates(periods))
                .requestCodeModifyDate(viewConfig.getRequestCodeModifyDate())
                .isFilled(true)
                .build();
        mStartingDateLayout.setupView(fragment, startingDateViewConfig);
        mStartingDateLayout.setVisibility(VISIBLE);

        // The end date always comes from the first period, whatever start date is picked. An empty
        // list leaves it null.
        final LocalDate endingDate = Collections.isEmpty(periods) ? null
                : periods.get(0).getUsageEndingDate().toLocalDate();

        final DateLayout.ViewConfig endingDateViewConfig = DateLayout.ViewConfig.builder()
                .titleStringRes(viewConfig.getSecondLabelTitleStringRes())
                .defaultDate(endingDate)
                .isFilled(true)
                .build();
        mEndingDateLayout.setupView(fragment, endingDateViewConfig);
        // The end date is only shown; the user cannot edit it.
        mEndingDateLayout.setEnabled(false);
        mEndingDateLayout.setVisibility(VISIBLE);
    }

    /**
     * In spinner mode, both dates come from the selected period. mValidityPeriods and the flag
     * come from the last setupView.
     */
    public LocalDate getEndingDate() {
        return mIsAccessibilityActivated ? getCatalogDateUsage(mValidityPeriods).getUsageEndingDate().toLocalDate()
                : mEndingDateLayout.getSelectedDate();
    }

    public LocalDate getStartingDate() {
        return mIsAccessibilityActivated ? getCatalogDateUsage(mValidityPeriods).getUsageStartingDate().toLocalDate()
                : mStartingDateLayout.getSelectedDate();
    }

    /**
     * Only the calendars are updated; the spinner is left unchanged.
     */
    public void setDates(final LocalDate startingDate, final LocalDate endingDate) {
        mStartingDateLayout.setDate(startingDate);
        mEndingDateLayout.setDate(endingDate);
    }

    public void setListener(final PeriodDateSelectionListener listener) {
        mListener = listener;
    }

    public void setupView(final Fragment fragment,
            final ViewConfig viewConfig) {

        mValidityPeriods = viewConfig.getValidityPeriods();
        mIsAccessibilityActivated = AccessibilityHelper.isTouchExplorationEnabled(getContext());
        if (mIsAccessibilityActivated) {
            setupAccessiblePeriod(mValidityPeriods);
        } else {
            setupPeriod(fragment, viewConfig);
        }
    }

    public interface PeriodDateSelectionListener {

        void onStartingDateSelected();
    }

    @Value
    @Builder
    public static class ViewConfig {

        @StringRes
        int firstLabelTitleStringRes;
        @StringRes
        int secondLabelTitleStringRes;
        List<CatalogProductsEntity.PeriodEntity> validityPeriods;
        int requestCodeModifyDate;
    }
}
