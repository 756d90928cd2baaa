package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.Collections;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.Strings;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

public class DateLayout extends LinearLayout {
    private List<LocalDate> mAvailableDates;
    private LocalDate       mDate;
    private TextView        mDateLabelTv;
    private TextView        mDateTv;
    private String          mLabel;
    private View            mDividerDate;
    private TextView        mErrorTv;
    private Fragment        mParentFragment;
    private int             mRequestCodeModifyDate;

    public DateLayout(Context context) {
        this(context, null);
    }

    public DateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_date, this);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        mDateLabelTv = findViewById(R.id.label_date);
        mDateTv = findViewById(R.id.tv_date);
        mErrorTv = findViewById(R.id.tv_date_error);
        mDividerDate = findViewById(R.id.divider_date);
    }

    /**
     * Disabled takes priority over having a date, and having a date over the empty hint colour.
     */
    private void refreshDateTvColor() {
        boolean hasDate = mDate != null;

        @ColorRes
        int textColorRes;
        if (!isEnabled()) {
            textColorRes = R.color.terLightGrey;
        } else if (hasDate) {
            textColorRes = R.color.terDarkGrey;
        } else {
            textColorRes = R.color.terHintText;
        }

        mDateTv.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    }

    /**
     * A non-empty error wins over the enabled state, so the divider keeps the error colour even
     * while disabled.
     */
    private void refreshDividerColor() {
        @ColorRes
        int colorRes;
        if (Strings.isNotEmpty(mErrorTv.getText())) {
            colorRes = R.color.terErrorText;
        } else if (isEnabled()) {
            colorRes = R.color.terDarkGrey;
        } else {
            colorRes = R.color.terLightGrey;
        }
        mDividerDate.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void setListeners() {
        // Clicks are ignored while disabled; setupView disables a filled field that has at most
        // one available date.
        setOnClickListener(__ -> {
            if (isEnabled()) {
                showDatePicker();
            }
        });
    }

    /**
     * setupView must have run first: the parent fragment receives the picked date as target, under
     * mRequestCodeModifyDate.
     */
    private void showDatePicker() {
        CalendarPickerFragment dateFragment = CalendarPickerFragment.newInstance(CalendarPickerFragment.Input.builder()
                                                                                      .title(mLabel)
                                                                                      .availableDates(mAvailableDates)
                                                                                      .selectedDate(mDate)
                                                                                      .build());
        dateFragment.setTargetFragment(mParentFragment, mRequestCodeModifyDate);
        dateFragment.show(mParentFragment.getParentFragmentManager(), dateFragment.getClass().getName());
    }

    public LocalDate getSelectedDate() {
        return mDate;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state is expected to be the SavedState built in onSaveInstanceState; only the
        // selected date is restored, while label and available dates come from setupView.
        SavedState savedState = (SavedState) state;
        // Call super class
        super.onRestoreInstanceState(savedState.getSuperState());
        // Restore
        State uiState = (State) savedState.getState();
        setDate(uiState.getSelectedDate());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Call super class
        Parcelable parcelable = super.onSaveInstanceState();
        // Save
        State uiState = State.builder().selectedDate(mDate).build();
        return new SavedState(parcelable, uiState);
    }

    /**
     * With no date, the label fills the date field as a placeholder and the label above is
     * cleared; any date change also clears the error.
     */
    public void setDate(@Nullable LocalDate date) {
        mDate = date;
        mDateTv.setText(date == null ? mLabel : DateTimeUtils.format(date, "EEE dd MMMM YYYY"));
        mDateLabelTv.setText(date == null ? "" : mLabel);
        setError(null);
        refreshDateTvColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshDateTvColor();
        refreshDividerColor();
    }

    public void setError(@Nullable String error) {
        mErrorTv.setText(error);
        mErrorTv.setVisibility(error == null ? View.GONE : View.VISIBLE);
        refreshDividerColor();
    }

    /**
     * Filled with no default and dates [d1, d2] selects d1 and stays enabled; with [d1] it selects
     * d1 but disables; with a null or empty list it has no date and is disabled. When not filled,
     * any default is dropped and the field stays enabled.
     */
    public void setupView(Fragment parentFragment, ViewConfig viewConfig) {
        mParentFragment = parentFragment;
        mAvailableDates = viewConfig.getAvailableDates();
        mRequestCodeModifyDate = viewConfig.getRequestCodeModifyDate();
        mLabel = getContext().getString(viewConfig.getTitleStringRes());
        LocalDate defaultDate = viewConfig.getDefaultDate();
        boolean isFilled = viewConfig.isFilled();

        if (isFilled) {
            if (defaultDate == null && Collections.isNotEmpty(mAvailableDates)) {
                defaultDate = mAvailableDates.get(0);
            }
        } else {
            defaultDate = null;
        }

        // setDate runs before setEnabled so the text colour is computed again once the final
        // enabled state is known.
        setDate(defaultDate);
        boolean enabled;
        if (isFilled) {
            enabled = mAvailableDates != null && mAvailableDates.size() > 1;
        } else {
            enabled = true;
        }
        setEnabled(enabled);
    }

    /**
     * titleStringRes must be a valid string resource, since setupView resolves it at once.
     */
    @Value
    @Builder
    static class ViewConfig {
        @StringRes
        int          titleStringRes;
        List<LocalDate> availableDates;
        LocalDate       defaultDate;
        int             requestCodeModifyDate;
        boolean         isFilled;
    }

    /**
     * Serializable so it can be carried inside SavedState; it holds only the selected date.
     */
    @Value
    @Builder
    public static class State implements Serializable {
        LocalDate selectedDate;
    }
}
