// Stand-in for SpinnerDatePicker (com.tsongkha:spinnerdatepicker, not served): the dialog holding a
// DatePicker; OK hands the picked date (month from 0) to the listener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle) {
        super(context, theme);
        datePicker = new DatePicker(getContext());
        datePicker.init(defaultDate, minDate, maxDate);
        setView(datePicker);
        // When showTitle is true, this stub sets no title at all. The library's dialog titles
        // itself with the picked date and updates the title on each change.
        if (!showTitle) {
            setTitle(null);
        }
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                datePicker.clearFocus();
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
