package com.quavinia.android.common.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.quavinia.android.common.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A time picker dialog whose minutes are shown in steps of a given interval.
 */
public class IntervalTimePickerDialog extends TimePickerDialog {

    private final int interval;
    private final OnTimeSetListener listener;

    private TimePicker timePicker;

    /**
     * @param context        Parent.
     * @param listener       How parent is notified.
     * @param hourOfDay      The initial hour.
     * @param minute         The initial minute.
     * @param is24HourView True if this is a 24 hour view, else false.
     */
    public IntervalTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay,
                                    int minute, boolean is24HourView) {
        // An interval of 1 shows every minute.
        this(context, listener, hourOfDay, minute, is24HourView, 1);
    }

    /**
     * @param context        Parent.
     * @param listener       How parent is notified.
     * @param hourOfDay      The initial hour.
     * @param minute         The initial minute.
     * @param is24HourView   Whether this is a 24 hour view or AM/PM.
     * @param interval       The interval of minutes to show.
     */
    public IntervalTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay,
                                    int minute, boolean is24HourView, int interval) {
        // The picker receives a minute index, not a minute. With interval 15, minute 40 gives 40 /
        // 15 = 2, which shows 30. An interval of 0 throws ArithmeticException.
        super(new ContextThemeWrapper(context, R.style.IntervalTimePickerDialog), listener, hourOfDay, minute / interval, is24HourView);
        this.listener = listener;
        this.interval = interval;
    }

    private void configureMinutePicker() {
        try {
            // This reaches into internal view ids by reflection. If any lookup fails, the stock
            // minute picker stays, and if it fails before timePicker is set, onClick reports
            // nothing.
            Class<?> classForid = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForid.getField("timePicker");

            timePicker = (TimePicker) findViewById(timePickerField.getInt(null));

            Field field = classForid.getField("minute");

            NumberPicker minutePicker = timePicker.findViewById(field.getInt(null));
            minutePicker.setMinValue(0);
            // With interval 15 the values run from 0 to 3, labelled 00, 15, 30 and 45.
            minutePicker.setMaxValue((60 / interval) - 1);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += interval) {
                displayedValues.add(String.format("%02d", i));
            }
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));

            final int id = classForid.getField("numberpicker_input").getInt(null);
            final EditText editableMinute = minutePicker.findViewById(id);
            // The typed minute field gets a numeric keyboard and a Next action.
            editableMinute.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            editableMinute.setInputType(InputType.TYPE_CLASS_NUMBER);
        } catch (ClassNotFoundException e) {
            Timber.w(e);
        } catch (IllegalAccessException e) {
            Timber.w(e);
        } catch (NoSuchFieldException ignore) {
            Timber.w(ignore);
        }
    }

    /**
     * Leaving this empty keeps the superclass's stop handling from running, so the time is
     * reported only from onClick, with the scaled minute.
     */
    @Override
    protected void onStop() {
        // Empty to override original API behaviour within super class TimePickerDialog.
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && listener != null && timePicker != null) {
            // Clearing focus commits any text typed into the number picker before its value is
            // read.
            timePicker.clearFocus();
            // The minute picker holds an index, so index 2 with interval 15 reports minute 30.
            listener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute() * interval);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, since the picker views exist only from then on.
        configureMinutePicker();
    }
}
