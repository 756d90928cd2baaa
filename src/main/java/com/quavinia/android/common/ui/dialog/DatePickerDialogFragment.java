package com.quavinia.android.common.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.quavinia.android.common.R;

import java.util.IllegalFormatConversionException;

import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Shows the Android native date picker inside a dialog.
 */
public class DatePickerDialogFragment extends DialogFragment {

    private OnDateSetListener dateSetListener;
    private LocalDate selectedDate;
    private int theme;
    /**
     * A null value means the picker has no upper limit.
     */
    private Long maxDate;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored date takes precedence over setDate. On the first creation setDate must
        // already have been called, because selectedDate is dereferenced below.
        if (savedInstanceState != null) selectedDate = (LocalDate) savedInstanceState.getSerializable("KEY_SELECTED_DATE");

        // The wrapper hands the picker a Resources whose getString survives an
        // IllegalFormatConversionException. That Resources object is built once, on first use.
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextWrapper(getActivity()) {
            private Resources resources;
            @Override
            public Resources getResources() {
                Resources originResources = super.getResources();
                if (resources == null) {
                    resources = new Resources(originResources.getAssets(), originResources.getDisplayMetrics(), originResources.getConfiguration()) {
                        @Override
                        @NonNull
                        public String getString(int id, Object... formatArgs) throws NotFoundException {
                            try {
                                return super.getString(id, formatArgs);
                            } catch (IllegalFormatConversionException e) {
                                Timber.e(e, "IllegalFormatConversionException Fixed!");
                                String template = super.getString(id);
                                // Only the offending conversion is rewritten, e.g. "%d" becomes
                                // "%s". Positional specifiers such as "%1$d" do not match and stay
                                // as they are.
                                template = template.replaceAll("%" + e.getConversion(), "%s");
                                return String.format(getConfiguration().locale, template, formatArgs);
                            }
                        }
                    };
                }
                return resources;
            }
        }, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11 and Joda months from 1 to 12, so picker month
                // 0 becomes January (1). The initial month below subtracts 1 for the same reason.
                selectedDate = new LocalDate(year, month + 1, dayOfMonth);
                getDialog().setTitle(selectedDate.toString(getActivity().getString(R.string.dialog_datetime_title_date_format)));
                if (dateSetListener != null) dateSetListener.onDateSet(selectedDate);
            }
        }, selectedDate.getYear(), selectedDate.getMonthOfYear() - 1, selectedDate.getDayOfMonth());

        // The limit is in milliseconds since the epoch, as DatePicker.setMaxDate expects.
        if (maxDate != null) datePickerDialog.getDatePicker().setMaxDate(maxDate);

        return datePickerDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Only the date is saved. The listener, theme and max date are lost on recreation, and
        // theme falls back to 0.
        savedInstanceState.putSerializable("KEY_SELECTED_DATE", selectedDate);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Sets the current date.
     *
     * @param selectedDate The {@link LocalDate} to set.
     */
    public void setDate(@NonNull LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setMaxDate(@NonNull Long maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        dateSetListener = listener;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Interface that allows certain class to be notified whenever a new date is picked by the user.
     */
    public interface OnDateSetListener {

        /**
         * Method called when a new date was picked.
         *
         * @param date The date picked in {@link LocalDate} format.
         */
        void onDateSet(LocalDate date);

    }
}
