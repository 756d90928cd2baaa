package com.quavinia.fusion.feature.alert.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;

import org.joda.time.LocalTime;

/**
 * Two-phase dialog: the begin time is picked first, then the end time, and the result goes to the
 * host through Callbacks. Both pickers live in one layout and only one is visible at a time.
 */
public class TimeslotDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String ARG_PHASE = "ARG_PHASE";

    public static final int PHASE_BEGIN = 0;
    public static final int PHASE_END = 1;

    /**
     * Callback interface that must be implemented by the activity that hosts
     * the timeslot dialog.
     */
    public interface Callbacks {

        /**
         * Called when the user confirms a timeslot whose end is at least
         * ten minutes after its beginning.
         *
         * @param timeslot the timeslot selected by the user
         * @param extra    optional extra bundle passed with newInstance
         */
        void onTimeslotSelected(TimeSlot timeslot, Bundle extra);
    }

    private int phase;

    @Nullable
    private Callbacks callbacks;

    private View okButton;
    private View cancelButton;
    private TextView titleView;
    private TimePicker beginPicker;
    private TimePicker endPicker;


    /**
     * The time passed in is shown as the earliest accepted end time, not as a begin time.
     */
    private void showMinimumDateError(@NonNull final LocalTime beginTime) {
        final Context context = getContext();

        Toast.makeText(context,
                // %1$s = minimum end time
                getString(R.string.Error_Minimum_Date, TimeUtils.formatTime(context, beginTime)),
                Toast.LENGTH_SHORT).show();
    }

    public static TimeslotDialogFragment newInstance(@Nullable Bundle extra) {
        return newInstance(extra, null);
    }

    @NonNull
    private LocalTime getBeginTime() {
        final Integer hour = beginPicker.getCurrentHour();
        final Integer minutes = beginPicker.getCurrentMinute();

        return new LocalTime(hour, minutes);
    }

    @NonNull
    private LocalTime getEndTime() {
        final Integer hour = endPicker.getCurrentHour();
        final Integer minutes = endPicker.getCurrentMinute();

        return new LocalTime(hour, minutes);
    }

    /**
     * The circle grows from the bottom centre. Using the hypotenuse of width and height as the
     * radius covers every corner. For example, a 300x400 view reveals from (150, 400) to radius
     * 500, and its farthest corner is about 427 away.
     */
    private static void revealView(View view) {
        view.setVisibility(View.VISIBLE);

        final int cx = view.getWidth() / 2;
        final int cy = view.getHeight();
        final float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());

        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.start();
    }

    /**
     * In the begin phase, OK only moves on to the end phase. In the end phase the end must be
     * strictly after begin plus ten minutes: with a 08:00 begin, 08:10 is rejected and 08:11 is
     * accepted. Times compare within one clock day, so 23:00 to 01:00 is rejected.
     */
    private void confirmSelection() {
        final LocalTime begin = getBeginTime();
        final LocalTime end = getEndTime();

        if (phase == PHASE_BEGIN) {
            setPhase(PHASE_END);
        } else {
            final LocalTime actualBeginTime = begin.plusMinutes(10);
            if (!end.isAfter(actualBeginTime)) {
                showMinimumDateError(actualBeginTime);
                return;
            }

            // Callbacks is null once the fragment is detached. The dialog is still dismissed in
            // that case.
            if (callbacks != null) {
                final TimeSlot result = new TimeSlot(getBeginTime(), getEndTime());
                callbacks.onTimeslotSelected(result, getArguments().getBundle("ARG_EXTRA_BUNDLE"));
            }

            dismissAllowingStateLoss();
        }
    }

    /**
     * The reveal is posted so it runs after layout, when the view has a real size. Right after
     * inflation the width and height can be zero, which gives a zero radius.
     */
    private void hideThenReveal(final View view) {

        view.setVisibility(View.INVISIBLE);
        view.post(() -> TimeslotDialogFragment.revealView(view));
    }

    /**
     * Both times are read from the pickers before visibility changes, so the end default below is
     * based on the current begin.
     */
    private void setPhase(final int phase) {
        this.phase = phase;

        final LocalTime begin = getBeginTime();
        final LocalTime end = getEndTime();

        if (this.phase == PHASE_BEGIN) {
            beginPicker.setVisibility(View.VISIBLE);
            endPicker.setVisibility(View.GONE);
            setPickerTime(beginPicker, begin);
            titleView.setText(R.string.Select_Timeslot_Begin);
        } else {
            hideThenReveal(this.getView());
            beginPicker.setVisibility(View.GONE);
            endPicker.setVisibility(View.VISIBLE);

            // An end less than ten minutes after begin is replaced by begin plus two hours. For
            // example, a 09:00 begin with a 09:05 end shows 11:00.
            if (end.isBefore(begin.plusMinutes(10))) {
                setPickerTime(endPicker, begin.plusHours(2));
            } else {
                setPickerTime(endPicker, end);
            }

            titleView.setText(getString(R.string.Select_Timeslot_End, TimeUtils.formatTime(getContext(), begin)));
        }
    }

    private void setPickerTime(final TimePicker picker, final LocalTime begin) {
        picker.setCurrentHour(begin.getHourOfDay());
        picker.setCurrentMinute(begin.getMinuteOfHour());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        beginPicker.setIs24HourView(true);
        endPicker.setIs24HourView(true);

        // This relies on onViewCreated having already set the picker fields. A first show starts
        // from the ARG_TIMESLOT argument, or from 08:00–10:00 when it is absent. A restore uses
        // the saved picker times and phase instead.
        if (savedInstanceState == null) {
            final TimeSlot timeSlot = getArguments().getParcelable("ARG_TIMESLOT");

            if (timeSlot != null) {
                setPickerTime(beginPicker, timeSlot.begin);
                setPickerTime(endPicker, timeSlot.end);
            } else {
                setPickerTime(beginPicker, new LocalTime(8, 0));
                setPickerTime(endPicker, new LocalTime(10, 0));
            }

            setPhase(PHASE_BEGIN);
        } else {
            setPickerTime(beginPicker, (LocalTime) savedInstanceState.getSerializable("ARG_BEGIN"));
            setPickerTime(endPicker, (LocalTime) savedInstanceState.getSerializable("ARG_END"));
            setPhase(savedInstanceState.getInt(ARG_PHASE, PHASE_BEGIN));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Callbacks; otherwise this cast throws
        // ClassCastException.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            confirmSelection();
        } else if (view == cancelButton) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets only the inflated layout show, including while it
        // is being revealed.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_timeslot, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.callbacks = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // LocalTime goes into the Bundle as a Serializable and is read back with a cast in
        // onActivityCreated.
        outState.putSerializable("ARG_BEGIN", getBeginTime());
        outState.putSerializable("ARG_END", getEndTime());
        outState.putInt(ARG_PHASE, this.phase);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.okButton = view.findViewById(R.id.ok_button);
        this.okButton.setOnClickListener(this);

        this.cancelButton = view.findViewById(R.id.cancel_button);
        this.cancelButton.setOnClickListener(this);

        this.beginPicker = (TimePicker) view.findViewById(R.id.timePicker_begin);
        this.endPicker = (TimePicker) view.findViewById(R.id.timePicker_end);
        this.titleView = (TextView) view.findViewById(android.R.id.title);

        // The whole dialog is revealed on first display; later, entering the end phase reveals it
        // again.
        hideThenReveal(view);
    }

    /**
     * extra is handed back unchanged in onTimeslotSelected. A null previous makes the pickers
     * start from the default times.
     */
    public static TimeslotDialogFragment newInstance(@Nullable Bundle extra, @Nullable TimeSlot previous) {
        final TimeslotDialogFragment fragment = new TimeslotDialogFragment();

        final Bundle args = new Bundle();
        args.putBundle("ARG_EXTRA_BUNDLE", extra);
        args.putParcelable("ARG_TIMESLOT", previous);
        fragment.setArguments(args);

        return fragment;
    }
}
