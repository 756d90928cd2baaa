package com.quavinia.android.common.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.joda.time.LocalTime;

/**
 * Shows the Android native time picker inside a dialog
 */
public class TimePickerDialogFragment extends DialogFragment {

    private OnTimeSetListener listener;
    private LocalTime selectedTime;
    private int theme;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The time is saved under the "KEY_SELECTED_DATE" key, and onSaveInstanceState must use
        // the same key. A restored time overrides setTime. On the first creation setTime must
        // already have been called, because selectedTime is dereferenced below.
        if (savedInstanceState != null)
            selectedTime = (LocalTime) savedInstanceState.getSerializable("KEY_SELECTED_DATE");
        // The clock follows the device's 24-hour setting, not the fragment's arguments.
        return new TimePickerDialog(getActivity(), theme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                selectedTime = new LocalTime(hourOfDay, minute);
                if (listener != null) listener.onTimeSet(selectedTime);
            }
        }, selectedTime.getHourOfDay(), selectedTime.getMinuteOfHour(), DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Only the time is saved. The listener and theme must be set again after recreation, and
        // theme falls back to 0.
        savedInstanceState.putSerializable("KEY_SELECTED_DATE", selectedTime);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * @param listener The {@link OnTimeSetListener} to be set.
     */
    public void setOnTimeSetListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Sets the current time.
     *
     * @param selectedTime The {@link LocalTime} to set.
     */
    public void setTime(@NonNull LocalTime selectedTime) {
        this.selectedTime = selectedTime;
    }

    /**
     * Interface that allows certain class to be notified whenever a new time is picked by the user.
     */
    public interface OnTimeSetListener {

        /**
         * Method called when a new time was picked.
         *
         * @param time The time picked in {@link LocalTime} format.
         */
        void onTimeSet(LocalTime time);

    }
}
