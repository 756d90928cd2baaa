package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import lombok.Builder;
import lombok.Value;

/**
 * Date and time row: tapping the date or the time opens a picker whose result goes to the parent
 * fragment under its request code. Call setParentFragment, setRequestCodes and setDateTime before
 * the user can tap, because both pickers dereference the fragment and the current value.
 */
public class DateTimeLayout extends LinearLayout {

    private TextView mDateTextView;
    private View mTimeView;
    private TextView mTimeTextView;
    private TextView mTimeTextViewError;
    private RelativeLayout mDateTimeEditLayout;
    private Fragment mParentFragment;
    private DateTime mMinDate;
    private DateTime mDateTime;
    private int mRequestCodeModifyDate;
    private int mRequestCodeModifyTime;

    public DateTimeLayout(Context context) {
        this(context, null);
    }

    public DateTimeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Views are bound only after inflation, because findViewById finds only children that
        // already exist.
        inflate(context, R.layout.view_date_time, this);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        mDateTimeEditLayout = (RelativeLayout) findViewById(R.id.r_layout_datetime_edit);
        mDateTextView = (TextView) findViewById(R.id.tv_datetime_date);
        mTimeView = findViewById(R.id.l_layout_datetime_time);
        mTimeTextView = (TextView) findViewById(R.id.tv_datetime_time);
        mTimeTextViewError = (TextView) findViewById(R.id.tv_datetime_time_error);
    }

    private void setListeners() {
        mDateTextView.setOnClickListener(v -> showDatePicker());
        mTimeView.setOnClickListener(v -> showTimePicker());
    }

    private void showDatePicker() {
        // Without a minimum date the picker range starts at the current instant, so past days
        // cannot be picked.
        DateTime dateTime = mMinDate == null ? DateTime.now() : mMinDate;
        long minDate = dateTime.getMillis();
        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(DatePickerFragment.Input.builder()
                .date(mDateTime.toLocalDate())
                .minDate(minDate)
                .build());
        // The request code lets the parent fragment tell a date result from a time result. This
        // view changes only when the fragment calls setDateTime.
        datePickerFragment.setTargetFragment(mParentFragment, mRequestCodeModifyDate);
        datePickerFragment.show(mParentFragment.getParentFragmentManager());
    }

    private void showTimePicker() {
        TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(TimePickerFragment.Input.builder()
                .time(mDateTime.toLocalTime())
                .build());
        timePickerFragment.setTargetFragment(mParentFragment, mRequestCodeModifyTime);
        timePickerFragment.show(mParentFragment.getParentFragmentManager());
    }

    /**
     * Calling this method will remove display error on the time TextView.
     */
    public void hideError() {
        mTimeTextViewError.setVisibility(GONE);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below; a state of any other type throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        State customState = (State) savedState.getState();
        // Restoring through setDateTime redraws both texts and their content descriptions, not
        // just the field.
        setDateTime(customState.getDateTime());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the date time is saved. The owner must set the min date, parent fragment and
        // request codes again after recreation.
        return new SavedState(superState, State.builder().dateTime(mDateTime).build());
    }

    /**
     * Set date time layout with given dateTime. Update date and time in text view.
     *
     * @param dateTime to be set in the layout
     */
    public void setDateTime(DateTime dateTime) {

        mDateTime = dateTime;
        // The visible text has the short weekday, two-digit day, full month and year. The spoken
        // description has the full weekday, unpadded day and month, and no year.
        String sdf = "EEE dd MMMM YYYY";
        String date = DateTimeUtils.format(dateTime, sdf);
        sdf = "EEEE d, MMMM";
        String dateDescription = DateTimeUtils.format(dateTime, sdf);

        // 24-hour clock with leading zeros, so half past nine in the evening shows as "21:30".
        sdf = "HH:mm";
        String time = DateTimeUtils.format(dateTime, sdf);

        mDateTextView.setText(date);
        mTimeTextView.setText(time);

        AccessibilityUtils.setMMTContentDescription(mDateTextView, dateDescription);
        // The whole row is announced as "<description> à <time>", so TalkBack reads date and time
        // together.
        AccessibilityUtils.setMMTContentDescription(this, String.format("%s à %s", dateDescription, time));
    }

    /**
     * Set the text error to displayed under the time TextView.
     *
     * @param error to be displayed
     */
    public void setErrorText(int error) {
        mTimeTextViewError.setText(error);
    }

    /**
     * Set horizontal gravity of datetime title layout and error TextView hosting.<br/>
     * <b>Possible values among Gravity class:</b>
     * <ul>
     * <li>CENTER</li>
     * <li>LEFT</li>
     * <li>RIGHT</li>
     * </ul>
     *
     * @param horizontalGravity gravity to apply
     */
    public void setLayoutGravity(int horizontalGravity) {
        mDateTimeEditLayout.setGravity(horizontalGravity);
        mTimeTextViewError.setGravity(horizontalGravity);
    }

    /**
     * Set the minimum date allowed for this DateTime layout value.
     *
     * @param date to be set as the minimum date
     */
    public void setMinDate(LocalDate date) {
        // Midnight of the given day in the default time zone, so that whole day stays selectable.
        mMinDate = date.toDateTime(new LocalTime(0, 0));
    }

    /**
     * Set the parent fragment managing this layout.<br/>
     * <b>Note:</b> Calling this method is mandatory to be able to display date and time picker dialogs.
     *
     * @param fragment managing this layout
     */
    public void setParentFragment(Fragment fragment) {
        mParentFragment = fragment;
    }

    /**
     * Set the codes identifying components in order to receive results from child fragments.
     *
     * @param requestCodeModifyDate request code to retrieve results of date modification
     * @param requestCodeModifyTime request code to retrieve results of time modification
     */
    public void setRequestCodes(int requestCodeModifyDate, int requestCodeModifyTime) {
        mRequestCodeModifyDate = requestCodeModifyDate;
        mRequestCodeModifyTime = requestCodeModifyTime;
    }

    /**
     * Calling this method will display the error TextView under the time TextView.
     */
    public void showError() {
        mTimeTextViewError.setVisibility(VISIBLE);
    }

    /**
     * Serializable so the saved state can carry it across recreation.
     */
    @Value
    @Builder
    public static class State implements Serializable {
        DateTime dateTime;
    }
}
