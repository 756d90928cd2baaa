package com.velbemex.mmter.ui.common.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    /**
     * Set once the dialog stops, so an onDateSet call arriving after that point sends no result.
     */
    private boolean mIsStopping;

    public DatePickerFragment() {
        mIsStopping = false;
    }

    /**
     * The Input is stored under its class name, the same key Input.from reads.
     */
    public static DatePickerFragment newInstance(Input input) {
        Bundle arguments = new Bundle();
        DatePickerFragment fragment = new DatePickerFragment();
        arguments.putSerializable(Input.class.getName(), input);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the input date as the initial date in the picker
        Input input = Input.from(getArguments());
        // A date is required here; a null date would throw on getYear.
        LocalDate localDate = input.getDate();
        int year = localDate.getYear();
        // Joda months run 1 to 12 and DatePicker months 0 to 11, so March is 3 here and 2 in the
        // picker; onDateSet adds the 1 back.
        int month = localDate.getMonthOfYear() - 1;
        int day = localDate.getDayOfMonth();

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(getActivity(), this, year, month, day) {
                    @Override
                    protected void onStop() {
                        mIsStopping = true;
                        super.onStop();
                    }
                };

        // Bounds are epoch milliseconds as DatePicker expects; a null bound leaves that side open.
        Long maxDate = input.getMaxDate();
        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }

        Long minDate = input.getMinDate();
        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // A target fragment must be set. The date is put on the activity's intent under the
        // LocalDate class name and handed over with the target request code.
        if (!mIsStopping && getTargetFragment().isVisible()) {
            LocalDate localDate = new LocalDate(year, month + 1, day);
            Intent intent = getActivity().getIntent();
            intent.putExtra(LocalDate.class.getName(), localDate);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, DatePickerFragment.class.getName());
    }

    @Value
    @Builder
    public static class Input implements Serializable {
        LocalDate date;
        Long minDate;
        Long maxDate;

        public static Input from(Bundle arguments) {
            return (Input) arguments.getSerializable(Input.class.getName());
        }
    }
}
