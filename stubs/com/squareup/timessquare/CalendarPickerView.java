// Stand-in for times-square's CalendarPickerView (com.squareup:android-times-square, not served): a
// month calendar between a minimum (inclusive) and a maximum (exclusive) date with one selected day;
// a day the selectable filter refuses is reported to the invalid-date listener and not selected.
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends CalendarView {

    public interface DateSelectableFilter {
        boolean isDateSelectable(Date date);
    }

    public interface OnInvalidDateSelectedListener {
        void onInvalidDateSelected(Date date);
    }

    private DateSelectableFilter dateSelectableFilter;
    private OnInvalidDateSelectedListener invalidDateListener;
    private final List<Date> highlightedDates = new ArrayList<>();
    private Date selectedDate;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            Date date = calendar.getTime();
            if (dateSelectableFilter == null || dateSelectableFilter.isDateSelectable(date)) {
                selectedDate = date;
            } else {
                if (invalidDateListener != null) {
                    invalidDateListener.onInvalidDateSelected(date);
                }
                if (selectedDate != null) {
                    setDate(selectedDate.getTime());
                }
            }
        });
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        if (!minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        setMinDate(minDate.getTime());
        setMaxDate(maxDate.getTime() - 1);
        highlightedDates.clear();
        selectedDate = null;
        return new FluentInitializer();
    }

    public void setDateSelectableFilter(DateSelectableFilter filter) {
        dateSelectableFilter = filter;
    }

    public void setOnInvalidDateSelectedListener(OnInvalidDateSelectedListener listener) {
        invalidDateListener = listener;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public List<Date> getHighlightedDates() {
        return highlightedDates;
    }

    public class FluentInitializer {
        public FluentInitializer withHighlightedDates(Collection<Date> dates) {
            highlightedDates.addAll(dates);
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            selectedDate = date;
            setDate(date.getTime());
            return this;
        }
    }
}
