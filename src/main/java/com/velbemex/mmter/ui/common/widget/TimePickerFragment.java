package com.velbemex.mmter.ui.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velbemex.mmter.R;

import java.io.Serializable;

import org.joda.time.LocalTime;

/**
 * 24-hour time picker. It sends the chosen time back to its target fragment through
 * onActivityResult.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private boolean mIsStopping = false;

    public static TimePickerFragment newInstance(Input input) {
        Bundle arguments = new Bundle();

        TimePickerFragment fragment = new TimePickerFragment();

        // Input is stored under its class name, and Input.from reads the same key.
        arguments.putSerializable(Input.class.getName(), input);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LocalTime time = TimePickerFragment.Input.from(getArguments()).getTime();

        int hour = time.getHourOfDay();
        int minute = time.getMinuteOfHour();

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.TerTheme_Dialog, this, hour, minute, true) {
            @Override
            protected void onStop() {
                // Ignore time set callbacks fired while the dialog is stopping
                mIsStopping = true;
                super.onStop();
            }
        };

        timePickerDialog.setTitle(null);

        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        if (!mIsStopping) {
            LocalTime time = new LocalTime(hour, minute);

            // The host activity's own intent is reused as the result data, with the time stored
            // under the LocalTime class name.
            Intent data = getActivity().getIntent();
            data.putExtra(LocalTime.class.getName(), time);

            // Needs a target fragment set before showing, or getTargetFragment returns null here.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TimePickerFragment.class.getName());
    }

    @lombok.Value
    @lombok.Builder
    public static final class Input implements Serializable {
        private final LocalTime time;

        public static Input from(Bundle savedInstanceState) {
            // Returns null when the bundle has no Input, which onCreateDialog does not handle.
            return (Input) savedInstanceState.getSerializable(Input.class.getName());
        }
    }

}
