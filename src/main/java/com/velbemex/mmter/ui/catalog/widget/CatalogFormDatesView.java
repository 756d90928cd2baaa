package com.velbemex.mmter.ui.catalog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;
import com.velbemex.mmter.ui.catalog.CatalogProductsUi;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.widget.AccessibleDateLayout;
import com.velbemex.mmter.ui.common.widget.AccessiblePeriodDateLayout;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Date block of the catalog form. It holds single-date pickers for outward and inward dates, a
 * start/end period picker for subscriptions, and a switch that turns the return leg on or off. The
 * callbacks use the listener without a null check, so setListener must be called before setupView.
 */
public class CatalogFormDatesView extends LinearLayout {

    private AccessibleDateLayout mOutwardDateLayout;
    private AccessibleDateLayout mInwardDateLayout;
    private AccessiblePeriodDateLayout mValidityPeriodDateLayout;
    private SwitchCompat mInwardDateSwitch;
    private Listener listener;

    public CatalogFormDatesView(@NonNull Context context) {
        this(context, null);
    }

    public CatalogFormDatesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogFormDatesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        // This describes the whole block and is set on the container, not on the individual
        // pickers.
        AccessibilityUtils.setMMTContentDescription(this, getContext().getString(R.string.accessible_catalog_form_date_bloc));

        inflate(getContext(), R.layout.view_catalog_form_date, this);

        mOutwardDateLayout = findViewById(R.id.accessible_calendar_outward_date_picker);
        mInwardDateLayout = findViewById(R.id.accessible_calendar_inward_date_picker);
        mValidityPeriodDateLayout = findViewById(R.id.accessible_calendar_period_date_picker);

        mInwardDateSwitch = findViewById(R.id.switch_catalog_offer_enable_inward);
    }

    public LocalDate getSelectedOutwardDate() {
        return mOutwardDateLayout.getSelectedDate();
    }

    public LocalDate getSelectedInwardDate() {
        return mInwardDateLayout.getSelectedDate();
    }

    public LocalDate getSelectedStartingDate() {
        return mValidityPeriodDateLayout.getStartingDate();
    }

    /**
     * Errors are shown only on the outward picker, whatever the mode.
     */
    public void setError(String errorMessage) {
        mOutwardDateLayout.setError(errorMessage);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The mode decides which pickers are shown. fillData runs last, so saved wishes are applied to
     * pickers that already have their available dates.
     */
    public void setupView(
            Fragment fragment,
            CatalogProductsUi uiModel,
            CatalogOfferUserWishes wishes,
            CatalogOffersSearchFragment.ViewConfig.DateTimeInputMode dateMode
    ) {
        // This must run before the mode branch. It registers the switch listener, so the
        // setChecked calls below also reach listener.onSwitchCheckedChange.
        setupRoundTripToggle(uiModel.isOptionalRoundTrip());
        switch (dateMode) {
            case SUBSCRIPTION:
                // In subscription mode the outward and inward pickers and the switch state are
                // left as they are.
                setupSubscriptionDates(fragment, uiModel);
                break;
            case ROUND_TRIP:
                List<LocalDate> outwardLocalDateList = CatalogFormDatesViewKt.toLocalDate(this, uiModel.getOutwardDates());
                List<LocalDate> inwardLocalDateList = CatalogFormDatesViewKt.toLocalDate(this, uiModel.getInwardDates());

                setupOutwardDates(fragment, outwardLocalDateList);
                setupInwardDates(fragment, inwardLocalDateList);

                @IdRes int nextId = uiModel.isOptionalRoundTrip() ?
                        R.id.accessible_calendar_inward_date_picker : R.id.switch_catalog_offer_enable_inward;
                mOutwardDateLayout.setNextFocusForwardId(nextId);

                // Round trip always ends with the switch checked. A change here is reported to the
                // listener.
                if (!mInwardDateSwitch.isChecked()) {
                    mInwardDateSwitch.setChecked(true);
                }
                break;
            case ONE_WAY:
                List<LocalDate> outwardLocalDateListForOneWay = CatalogFormDatesViewKt.toLocalDate(this, uiModel.getOutwardDates());

                setupOutwardDates(fragment, outwardLocalDateListForOneWay);
                mOutwardDateLayout.setNextFocusForwardId(R.id.catalog_form_adult_count_spinner);

                // One way hides the inward picker and always ends with the switch unchecked.
                mInwardDateLayout.setVisibility(GONE);
                if (mInwardDateSwitch.isChecked()) {
                    mInwardDateSwitch.setChecked(false);
                }

                break;
        }

        fillData(wishes);
    }

    private void setupSubscriptionDates(Fragment fragment, CatalogProductsUi uiModel) {
        // Request codes are RequestCode ordinals, so reordering that enum changes the code each
        // picker is given.
        AccessiblePeriodDateLayout.ViewConfig
                config = AccessiblePeriodDateLayout.ViewConfig.builder()
                .firstLabelTitleStringRes(R.string.catalog_form_starting_date)
                .secondLabelTitleStringRes(R.string.catalog_form_expiration_date)
                .validityPeriods(uiModel.getPeriods())
                .requestCodeModifyDate(CatalogOffersSearchFragment.RequestCode.MODIFY_STARTING_DATE.ordinal())
                .build();
        mValidityPeriodDateLayout.setupView(fragment, config);
        mValidityPeriodDateLayout.setListener(() -> {
            // Both period dates are reported together, then accessibility focus moves to the next
            // component.
            listener.onPeriodSelected(mValidityPeriodDateLayout.getStartingDate(), mValidityPeriodDateLayout.getEndingDate());
            AccessibilityHelper.moveFocusToNextComponent(mValidityPeriodDateLayout);
        });
        mValidityPeriodDateLayout.setVisibility(VISIBLE);
    }

    /**
     * This method is public, so it can be called again to rebuild the inward picker with a new
     * date list.
     */
    public void setupInwardDates(Fragment fragment, List<LocalDate> inwardLocalDateList) {
        AccessibleDateLayout.ViewConfig config = AccessibleDateLayout.ViewConfig.builder()
                .titleStringRes(R.string.catalog_form_inward_date)
                .availableDates(inwardLocalDateList)
                .requestCodeModifyDate(CatalogOffersSearchFragment.RequestCode.MODIFY_INWARD_DATE.ordinal())
                .isFilled(true)
                .build();
        mInwardDateLayout.setupView(fragment, config);
        mInwardDateLayout.setListener(() -> {
            listener.onInwardDateSelected(mInwardDateLayout.getSelectedDate());
            AccessibilityHelper.moveFocusToNextComponent(mInwardDateLayout);
        });
        mInwardDateLayout.setVisibility(VISIBLE);
    }

    private void setupOutwardDates(Fragment fragment, List<LocalDate> outwardLocalDateList) {
        AccessibleDateLayout.ViewConfig config = AccessibleDateLayout.ViewConfig.builder()
                .titleStringRes(R.string.catalog_form_oneway_date)
                .availableDates(outwardLocalDateList)
                .requestCodeModifyDate(CatalogOffersSearchFragment.RequestCode.MODIFY_OUTWARD_DATE.ordinal())
                .isFilled(false)
                .build();
        mOutwardDateLayout.setupView(fragment, config);
        mOutwardDateLayout.setListener(() -> {
            listener.onOutwardDateSelected(mOutwardDateLayout.getSelectedDate());
            AccessibilityHelper.moveFocusToNextComponent(mOutwardDateLayout);
        });
        mOutwardDateLayout.setVisibility(VISIBLE);
    }

    private void setupRoundTripToggle(boolean isOptionalRoundTrip) {
        // The switch takes focus in touch mode only while touch exploration is on, so
        // screen-reader users can reach it.
        mInwardDateSwitch.setFocusableInTouchMode(AccessibilityHelper.isTouchExplorationEnabled(getContext()));
        // The switch is shown only when the return trip is optional.
        mInwardDateSwitch.setVisibility(isOptionalRoundTrip ? VISIBLE : GONE);
        mInwardDateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onSwitchCheckedChange(isChecked));
    }

    /**
     * wishes must not be null. A null date leaves its picker unchanged. A non-null period must
     * have both a starting and an ending usage date.
     */
    private void fillData(CatalogOfferUserWishes wishes) {
        if (wishes.getOutwardDate() != null) {
            mOutwardDateLayout.setDate(wishes.getOutwardDate().toLocalDate());
        }
        if (wishes.getInwardDate() != null) {
            mInwardDateLayout.setDate(wishes.getInwardDate().toLocalDate());
        }

        if (wishes.getPeriod() != null) {
            LocalDate startingDate = wishes.getPeriod().getUsageStartingDate().toLocalDate();
            LocalDate endingDate = wishes.getPeriod().getUsageEndingDate().toLocalDate();
            mValidityPeriodDateLayout.setDates(startingDate, endingDate);
        }
    }

    public interface Listener {
        void onOutwardDateSelected(LocalDate selectedDate);

        void onInwardDateSelected(LocalDate selectedDate);

        void onSwitchCheckedChange(boolean isChecked);

        void onPeriodSelected(LocalDate startingDate, LocalDate endingDate);
    }
}
