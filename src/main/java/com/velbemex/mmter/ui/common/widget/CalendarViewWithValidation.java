package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.timessquare.CalendarPickerView;
import com.velbemex.mmter.R;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Calendar in which only the given available dates can be picked, plus a validation button that
 * calls the listener.
 */
public class CalendarViewWithValidation extends LinearLayout {

    private List<Date> mAvailableDates;
    private CalendarPickerView mCalendarCustomView;
    private TextView mValidationButton;
    private Listener mListener;

    public CalendarViewWithValidation(Context context) {
        this(context, null);
    }

    public CalendarViewWithValidation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarViewWithValidation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_fragment_dialog_custom_date_picker_calendar, this);
        bindView();
    }

    private void bindView() {
        mCalendarCustomView = findViewById(R.id.calendar_custom_date_picker_view);
        mValidationButton = findViewById(R.id.custom_date_picker_validation_button);
    }

    private void setupListeners() {
        mCalendarCustomView.setOnInvalidDateSelectedListener(invalidDate ->
            Toast.makeText(getContext(), getContext().getString(R.string.catalog_form_calendar_wrong_date_selection), Toast.LENGTH_SHORT).show()
        );
        mValidationButton.setOnClickListener(view -> mListener.onValidateClick());
    }

    @NonNull
    private List<Date> toDates(List<LocalDate> localDates) {
        // blockingGet returns at once because fromIterable with no scheduler runs on the calling
        // thread.
        return Observable.fromIterable(localDates)
            .map(LocalDate::toDate)
            .toList().blockingGet();
    }

    public Date getSelectedDate() {
        return mCalendarCustomView.getSelectedDate();
    }

    public void setupView(List<LocalDate> availableDates, LocalDate selectedDate, Listener listener) {
        mListener = listener;
        // availableDates must be non-empty and in ascending order. The first entry is the lower
        // bound and the last sets the upper one.
        Date min = availableDates.get(0).toDate();
        // The calendar's max date is exclusive, so one day is added. A last date D gives max D+1,
        // which keeps D visible.
        Date max = availableDates.get(availableDates.size() - 1).plusDays(1).toDate();
        // When no date is selected, the first available date is preselected.
        Date selected = selectedDate == null ? min : selectedDate.toDate();
        mAvailableDates = toDates(availableDates);
        CalendarPickerView.FluentInitializer fluentInitializer = mCalendarCustomView.init(min, max);
        fluentInitializer.withHighlightedDates(mAvailableDates);
        fluentInitializer.withSelectedDate(selected);

        // Days inside the range but not in the list cannot be selected and trigger the wrong-date
        // toast.
        mCalendarCustomView.setDateSelectableFilter(mAvailableDates::contains);

        setupListeners();
    }

    public interface Listener {
        void onValidateClick();
    }
}
