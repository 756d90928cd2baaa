package com.velbemex.mmter.ui.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velbemex.mmter.R;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.joda.time.LocalDate;

/**
 * Dialog that builds the calendar off the main thread and returns the chosen date to the target
 * fragment.
 */
public class CalendarPickerFragment extends DialogFragment {

    @Nullable private CalendarViewWithValidation mCalendarViewWithValidation;
    private ProgressBar mProgressBar;
    private ViewGroup mPlaceholder;
    private TextView mTitle;

    /**
     * Only valid once the calendar is built. Before onSuccess, mCalendarViewWithValidation is
     * null.
     */
    private LocalDate bindViewModel() {
        LocalDate localDate = new LocalDate(mCalendarViewWithValidation.getSelectedDate());
        return localDate;
    }

    private void bindViews(View root) {
        mTitle = root.findViewById(R.id.calendar_custom_date_picker_title);
        mPlaceholder = root.findViewById(R.id.calendar_placeholder);
        mProgressBar = root.findViewById(R.id.calendar_progress_bar);
    }

    private Single<CalendarViewWithValidation> initCalendarPickerView(List<LocalDate> availableDates, LocalDate selectedDate) {
        // The view is built on the computation scheduler. It is only added to the hierarchy later,
        // on the main thread.
        return Single.fromCallable(() -> {
            CalendarViewWithValidation view = new CalendarViewWithValidation(getContext());
            view.setupView(availableDates, selectedDate, this::onValidateClick);
            return  view;
        });
    }

    public static CalendarPickerFragment newInstance(Input input) {
        final Bundle arguments = new Bundle();
        // Input is stored under its class name. Input.from reads the same key.
        arguments.putSerializable(Input.class.getName(), input);
        final CalendarPickerFragment fragment = new CalendarPickerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onValidateClick() {
        // The date goes on the host activity's intent under LocalDate's class name.
        final Intent intent = getActivity().getIntent();
        intent.putExtra(LocalDate.class.getName(), bindViewModel());
        // A target fragment must be set. The result is handed to it directly, with RESULT_OK,
        // before the dialog closes.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }

    private void setupCalendarPickerView(List<LocalDate> availableDates, LocalDate selectedDate) {
        initCalendarPickerView(availableDates, selectedDate)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<CalendarViewWithValidation>() {
                @Override
                public void onSubscribe(Disposable d) { }

                @Override
                public void onSuccess(final CalendarViewWithValidation calendarViewWithValidation) {
                    mCalendarViewWithValidation = calendarViewWithValidation;
                    mPlaceholder.addView(calendarViewWithValidation);
                    // The progress bar is hidden only here, once the calendar is attached. onError
                    // closes the dialog instead.
                    mProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    // The calendar could not be built (e.g. a selected date outside the available
                    // ones), so the dialog closes rather than load forever.
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }
            });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.view_fragment_dialog_custom_date_picker, container, false);
        bindViews(root);
        // The dialog's title bar is removed because the layout has its own title view.
        requireDialog().requestWindowFeature(STYLE_NO_TITLE);
        final Input input = Input.from(requireArguments());
        mTitle.setText(input.getTitle());
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read again here rather than kept from onCreateView.
        final Input input = Input.from(requireArguments());
        setupCalendarPickerView(input.getAvailableDates(), input.getSelectedDate());
    }


    /**
     * Serializable so it can travel in the arguments Bundle. Lombok generates the getters, equals,
     * hashCode, toString and builder.
     */
    @EqualsAndHashCode
    @ToString
    @Getter
    @Builder
    public static final class Input implements Serializable {

        private final String title;

        private final LocalDate selectedDate;

        private final List<LocalDate> availableDates;


        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }

}
