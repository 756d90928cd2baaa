package com.quavinia.fusion.feature.itinerary.ui.result;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.databinding.FragmentTrainSearchHeaderBinding;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Header showing the train number and a date. A tap opens a date picker, and the chosen day is
 * reported to the host through Callbacks.
 */
public class ItineraryTrainSearchHeaderFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public static final String ARG_TRAIN_NUMBER = "ARG_TRAIN_NUMBER";
    public static final String ARG_INITIAL_DATE = "ARG_INITIAL_DATE";

    private Callbacks callbacks;
    private FragmentTrainSearchHeaderBinding binding;
    private String trainNumber;
    private LocalDate initialDate;

    public static ItineraryTrainSearchHeaderFragment newInstance(
            final String trainNumber,
            final LocalDateTime initialDate) {
        ItineraryTrainSearchHeaderFragment itineraryTrainSearchHeaderFragment = new ItineraryTrainSearchHeaderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRAIN_NUMBER, trainNumber);
        // Only the day is kept, and the time is dropped. initialDate must be non-null here.
        args.putSerializable(ARG_INITIAL_DATE, initialDate.toLocalDate());
        itineraryTrainSearchHeaderFragment.setArguments(args);
        return itineraryTrainSearchHeaderFragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is created in onCreateView, which runs before onActivityCreated.
        binding.setDate(initialDate);
        binding.setListener(this);
        binding.setTrainNumber(trainNumber);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host activity must implement Callbacks, or attaching throws ClassCastException.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(final View v) {
        // Joda months run 1 to 12 and DatePickerDialog expects 0 to 11, so March (3) is passed as
        // 2. onDateSet adds the 1 back.
        DatePickerDialog dialog = new DatePickerDialog(
                getContext(),
                this,
                initialDate.getYear(),
                initialDate.getMonthOfYear() - 1,
                initialDate.getDayOfMonth());

        dialog.show();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trainNumber = getArguments().getString(ARG_TRAIN_NUMBER);
        // A saved date wins over the arguments, so a day picked before recreation survives it.
        initialDate = savedInstanceState == null ? (LocalDate) getArguments().getSerializable(ARG_INITIAL_DATE) : (LocalDate) savedInstanceState.getSerializable(ARG_INITIAL_DATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_search_header, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
        initialDate = new LocalDate(year, month + 1, dayOfMonth);
        binding.setDate(initialDate);

        // Once detached, callbacks is null, and a late date only updates the view.
        if (callbacks != null) {
            callbacks.onDateChanged(initialDate);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callbacks = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(ARG_INITIAL_DATE, initialDate);
    }

    public interface Callbacks {
        void onDateChanged(LocalDate currentDate);
    }
}
