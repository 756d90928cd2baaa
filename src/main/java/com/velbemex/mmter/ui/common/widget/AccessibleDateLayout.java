package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

/**
 * Date picker that shows a calendar DateLayout or, when touch exploration is on, a spinner of the
 * available dates as text. The mode is decided again on each setupView call.
 */
public class AccessibleDateLayout extends LinearLayout {

    private DateSelectionListener mListener;

    private boolean mIsAccessibilityActivated;

    private DateLayout mDateLayout;
    private Spinner mAccessibleSingleDateSpinner;
    private boolean bIsSpinnerInitialized = false;
    private ArraySpinnerAdapter<String> mAdapter = null;
    private List<LocalDate> mAvailableDates;


    public AccessibleDateLayout(final Context context) {
        this(context, null);
    }

    public AccessibleDateLayout(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccessibleDateLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_accessible_calendar_single_date_picker, this);
        bindView();
    }


    private void bindView() {
        mDateLayout = findViewById(R.id.calendar_single_date);
        mAccessibleSingleDateSpinner = findViewById(R.id.accessible_single_date_spinner);
    }

    private List<String> convertDates(final List<LocalDate> availableDates) {

        // A null list gives no labels instead of failing. The pattern "EEEE dd MMMM YYYY" must
        // stay the same here and in getSelectedDate, which parses the label back into a date.
        final List<String> dates = Observable.fromIterable(null == availableDates ? new ArrayList<LocalDate>() : availableDates)
                .map(d -> DateTimeUtils.format(d, "EEEE dd MMMM YYYY"))
                .toList()
                .blockingGet();

        return dates;
    }

    private void setupAccessibleDateLayout(@StringRes final int titleStringRes, final List<LocalDate> availableDates) {

        // The adapter and listeners are created only once. Later calls reload the items only when
        // a non-null list differs in size from the current count, so a same-size list is not
        // reloaded.
        if (null == mAdapter) {
            mAdapter = new ArraySpinnerAdapter<String>(getContext(), convertDates(availableDates));
            mAccessibleSingleDateSpinner.setAdapter(mAdapter);

            final SpinnerListenerProxy listenerProxy = SpinnerListenerProxy.builder()
                    .selectionListener(userSelection -> {
                        // The first selection event reaches the listener even when the user did
                        // not make it, so the initial date is reported. After that, only user
                        // selections notify. mListener must be set before the spinner selects
                        // anything.
                        if (userSelection || !bIsSpinnerInitialized) {
                            bIsSpinnerInitialized = true;
                            mListener.onAccessibleDateSelected();
                        }
                        // This runs on every selection, so the content description always names
                        // the current date and the title.
                        AccessibilityUtils.setMMTContentDescription(AccessibleDateLayout.this, String.format(getContext().getString(R.string.catalog_accessibility_liste_deroulante), DateTimeUtils.format(getSelectedDate(), "EEEE dd MMMM YYYY"), getContext().getString(titleStringRes)));
                    })
                    .build();

            // The same proxy gets both touches and selections, and its callback receives the
            // user-selection flag.
            mAccessibleSingleDateSpinner.setOnTouchListener(listenerProxy);

            mAccessibleSingleDateSpinner.setOnItemSelectedListener(listenerProxy);

            mAccessibleSingleDateSpinner.setVisibility(VISIBLE);
        } else if (null != availableDates && availableDates.size() != mAdapter.getCount()) {
            mAdapter.clear();
            mAdapter.addAll(convertDates(availableDates));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setupDateLayout(final Fragment fragment,
            final DateLayout.ViewConfig dateViewConfig) {
        mDateLayout.setupView(fragment, dateViewConfig);
        mDateLayout.setVisibility(VISIBLE);
    }

    /**
     * Children are not restored by id here; onRestoreInstanceState does it through
     * ViewGroupSavedState, so two instances of this layout don't share child state.
     */
    @Override
    protected void dispatchRestoreInstanceState(final SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Children are skipped here and saved in onSaveInstanceState instead.
     */
    @Override
    protected void dispatchSaveInstanceState(final SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * The accessibility flag from the last setupView decides the source. In spinner mode, no
     * selection gives null.
     */
    public LocalDate getSelectedDate() {

        final int selectedItemPosition = mAccessibleSingleDateSpinner.getSelectedItemPosition();
        final String dateAsString = (selectedItemPosition == Spinner.INVALID_POSITION) ? null : mAdapter.getItem(selectedItemPosition);

        final LocalDate adapterDate = null != dateAsString ? DateTimeUtils.parse(dateAsString, "EEEE dd MMMM YYYY") : null;

        return mIsAccessibilityActivated ? adapterDate : mDateLayout.getSelectedDate();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // Expects the ViewGroupSavedState built by onSaveInstanceState; any other Parcelable fails
        // the cast.
        ViewGroupSavedState savedState = (ViewGroupSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        //noinspection unchecked
        savedState.restoreChildrenState(this);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ViewGroupSavedState ss = new ViewGroupSavedState(superState);
        ss.saveChildrenStates(this);
        return ss;
    }


    /**
     * Only the calendar is updated; the spinner selection is left unchanged.
     */
    public void setDate(final LocalDate localDate) {
        mDateLayout.setDate(localDate);
    }

    public void setError(@Nullable final String error) {
        mDateLayout.setError(error);
    }

    public void setListener(final DateSelectionListener listener) {
        mListener = listener;
    }

    /**
     * Must run before getSelectedDate, which depends on the flag and views set here.
     */
    public void setupView(final Fragment fragment,
            final ViewConfig viewConfig) {

        mAvailableDates = viewConfig.getAvailableDates();
        mIsAccessibilityActivated = AccessibilityHelper.isTouchExplorationEnabled(getContext());

        @StringRes final int titleStringRes = viewConfig.getTitleStringRes();
        if (mIsAccessibilityActivated) {
            setupAccessibleDateLayout(titleStringRes, mAvailableDates);
        } else {
            final DateLayout.ViewConfig dateViewConfig = DateLayout.ViewConfig.builder()
                    .titleStringRes(titleStringRes)
                    .availableDates(mAvailableDates)
                    .requestCodeModifyDate(viewConfig.getRequestCodeModifyDate())
                    .isFilled(viewConfig.isFilled())
                    .build();
            setupDateLayout(fragment, dateViewConfig);
        }
    }

    public interface DateSelectionListener {

        void onAccessibleDateSelected();
    }

    @Value
    @Builder
    public static class ViewConfig {

        @StringRes
        int titleStringRes;
        List<LocalDate> availableDates;
        /**
         * requestCodeModifyDate and isFilled are used only in calendar mode.
         */
        int requestCodeModifyDate;
        boolean isFilled;
    }
}
