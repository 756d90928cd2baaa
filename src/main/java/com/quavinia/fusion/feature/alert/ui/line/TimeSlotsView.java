package com.quavinia.fusion.feature.alert.ui.line;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.joda.time.LocalTime;

/**
 * Shows one child view per time slot, in order, so a child's index is also its index in timeSlots.
 */
public class TimeSlotsView extends LinearLayoutCompat implements View.OnClickListener {

    public static final String KEY_TIMESLOTS = "KEY_TIMESLOTS";
    public static final String KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE";

    /**
     * Must stay in the same order as the child views, because onClick maps a child index straight
     * into this list.
     */
    private final ArrayList<TimeSlot> timeSlots = new ArrayList<>();
    private Listener listener;

    public interface Listener {
        void onTimeslotClick(int position, TimeSlot timeSlot, int viewId);
        /** called on a timeslot delete click
         * @return true if the timeslot has been removed, or false if it was the last one and therefore cannot be removed*/
        boolean onTimeslotDeleteClick(int position, TimeSlot timeSlot, int viewId);
    }

    public TimeSlotsView(@NonNull Context context) {
        this(context, null);
    }

    public TimeSlotsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSlotsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void addTimeSlotView(TimeSlot timeSlot) {
        // create new view and get references
        View timeSlotView = ViewGroup.inflate(getContext(), R.layout.view_alert_timeslot, null);
        timeSlotView.findViewById(R.id.timeslot_button).setOnClickListener(this);
        timeSlotView.findViewById(R.id.delete).setOnClickListener(this);

        // add view to layout
        addView(timeSlotView);

        // bind values
        bindTimeSlotView(timeSlotView, timeSlot);
    }

    private void initView() {
        // setup layout
        setOrientation(LinearLayoutCompat.VERTICAL);
        setDividerDrawable(getResources().getDrawable(R.drawable.separator));

        // add sample timeslots
        if (isInEditMode()) {
            // Sample slots are shown only in the layout editor preview.
            setTimeSlots(Arrays.asList(new TimeSlot(new LocalTime(10, 0), new LocalTime(11, 0)), new TimeSlot(new LocalTime(15, 0), new LocalTime(16, 0))));
        }
    }

    private void bindTimeSlotView(@NonNull View timeSlotView, @NonNull TimeSlot timeSlot) {
        Context context = getContext();
        TextView button = timeSlotView.findViewById(R.id.timeslot_button);
        button.setText(SpannableUtils.makeColoredSpannable(context, R.string.Alert_Frequency_Parameter, R.color.ds_blue,
                TimeUtils.formatTime(context, timeSlot.begin),
                TimeUtils.formatTime(context, timeSlot.end)));
    }

    /**
     * Both buttons must be direct children of the inflated slot view, so their parent's index is
     * the slot position. A listener must be set before any click. The view id lets one listener
     * tell several of these views apart.
     */
    @Override
    public void onClick(@NonNull View v) {
        // timeslot view clicked
        int position = indexOfChild((View) v.getParent());
        TimeSlot timeSlot = timeSlots.get(position);

        if (v.getId() == R.id.delete) {
            boolean timeSlotDeleted = listener.onTimeslotDeleteClick(position, timeSlot, getId());
            // The view does not remove the slot itself; the list changes only when setTimeSlots is
            // called again.
            if (!timeSlotDeleted) {
                Toast.makeText(getContext(), R.string.Alert_At_Least_One_Timeslot_Error, Toast.LENGTH_LONG).show();
            }
        } else {
            listener.onTimeslotClick(position, timeSlot, getId());
        }
    }

    /**
     * A state that is not a Bundle is passed to super unchanged and no slots are restored.
     */
    @Override protected void onRestoreInstanceState(Parcelable state) {
        ArrayList<TimeSlot> savedTimeSlots = null;

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            savedTimeSlots = bundle.getParcelableArrayList(KEY_TIMESLOTS);
            state = bundle.getParcelable(KEY_INSTANCE_STATE);
        }

        super.onRestoreInstanceState(state);

        // Slots are redrawn after super restores its own state.
        if (savedTimeSlots != null) {
            setTimeSlots(savedTimeSlots);
        }
    }

    @Override protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putParcelableArrayList(KEY_TIMESLOTS, timeSlots);
        return bundle;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The given collection is copied, and its iteration order sets the child positions. Every
     * child view is rebuilt on each call.
     */
    public void setTimeSlots(Collection<TimeSlot> timeSlots) {
        // set timeslots
        this.timeSlots.clear();
        this.timeSlots.addAll(timeSlots);
        // redraw views
        removeAllViews();
        for (TimeSlot timeSlot : timeSlots) {
            addTimeSlotView(timeSlot);
        }
    }

}
