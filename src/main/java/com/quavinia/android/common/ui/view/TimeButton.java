package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import com.quavinia.android.common.R;
import com.quavinia.android.common.ui.dialog.TimePickerDialogFragment;

import org.joda.time.LocalTime;

/**
 * Shows a label beside a button with the selected time. A click opens a time picker whose result
 * updates the button and notifies the listener.
 */
public class TimeButton extends LinearLayout implements View.OnClickListener, TimePickerDialogFragment.OnTimeSetListener
{
    public interface TimeChangedListener
    {
        void onTimeChanged(View view);
    }

    public static final String TIME_PICKER_FRAGMENT_TAG = "TIME_PICKER_FRAGMENT_TAG";
    private Button timeButton;
    private TextView leftTextView;
    @StyleRes
    private int buttonTextAppearance = android.R.style.TextAppearance;
    @StyleRes
    private int leftTextAppearance = android.R.style.TextAppearance;
    private String leftText = "";
    /**
     * Default time shown before any selection or restore: 08:00.
     */
    private LocalTime time = new LocalTime(8, 0);

    SimplePopupView errorPopup;
    private FragmentManager fragmentManager;
    private TimeChangedListener timeChangedListener;

    public TimeButton(Context context)
    {
        super(context);
        init(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        inflate(context, R.layout.view_time, this);

        leftTextView = (TextView) findViewById(R.id.leftText);
        timeButton = (Button) findViewById(R.id.timeButton);

        if (attrs != null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeButton);
            // getString gives null when the attribute is absent. The label then shows no text.
            leftText = a.getString(R.styleable.TimeButton_leftText);
            buttonTextAppearance = a.getResourceId(R.styleable.TimeButton_buttonTextAppearance, android.R.style.TextAppearance);
            leftTextAppearance = a.getResourceId(R.styleable.TimeButton_leftTextTextAppearance, android.R.style.TextAppearance);
            a.recycle();
        }

        leftTextView.setTextAppearance(context, leftTextAppearance);
        leftTextView.setText(leftText);

        timeButton.setTextAppearance(context, buttonTextAppearance);
        timeButton.setOnClickListener(this);

        // Clicks on the whole row, not only on the button, open the picker.
        setOnClickListener(this);
        updateTimeText();
    }

    private void updateTimeText()
    {
        // The display pattern comes from a string resource and is applied by Joda-Time's pattern
        // formatting.
        String formatted = time.toString(getContext().getString(R.string.timebutton_hour_min_format));
        timeButton.setText(formatted);
    }

    /**
     * Must be called before the first click, since onClick shows the picker with this manager. It
     * also reconnects a picker that survived recreation under the same tag.
     */
    public void attach(@NonNull FragmentManager fragmentManager)
    {
        this.fragmentManager = fragmentManager;
        TimePickerDialogFragment dialogFragment = (TimePickerDialogFragment) fragmentManager.findFragmentByTag(TIME_PICKER_FRAGMENT_TAG);
        if (dialogFragment != null)
        {
            dialogFragment.setOnTimeSetListener(this);
        }
    }

    /**
     * @return The selected time
     */
    public LocalTime getTime()
    {
        return time;
    }

    @Override
    public void onClick(View v)
    {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        fragment.setTime(time);
        fragment.setOnTimeSetListener(this);
        fragment.show(fragmentManager, TIME_PICKER_FRAGMENT_TAG);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // A state this view did not save is passed up unchanged.
        if (!(state instanceof TimeSavedState))
        {
            super.onRestoreInstanceState(state);
            return;
        }

        TimeSavedState savedState = (TimeSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // setTime does not notify the listener, so restoring never reports a change.
        setTime(new LocalTime(savedState.time));
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        TimeSavedState state = new TimeSavedState(superState);
        state.time = getTime();
        return state;
    }

    /**
     * Called by the picker. This is the only path that notifies the time-changed listener.
     */
    @Override
    public void onTimeSet(LocalTime time)
    {
        this.time = time;
        updateTimeText();
        if (timeChangedListener != null)
        {
            timeChangedListener.onTimeChanged(TimeButton.this);
        }
    }

    /**
     * Any popup already showing is dismissed first, so at most one error popup is open. A null
     * error clears both the button error and the popup.
     */
    public void setError(CharSequence error)
    {
        timeButton.setError(error);
        if (errorPopup != null && errorPopup.isShowing())
        {
            errorPopup.dismiss();
        }

        if (error != null)
        {
            errorPopup = new SimplePopupView(getContext(), error.toString());
            errorPopup.showNear(timeButton);
        }
        else
        {
            errorPopup = null;
        }
    }

    public void setOnTimeChangedListener(TimeChangedListener timeChangedListener)
    {
        this.timeChangedListener = timeChangedListener;
    }

    /**
     * Replaces the shown text until the next time update rewrites it.
     */
    public void setText(String text)
    {
        timeButton.setText(text);
    }

    /**
     * Updates the display without notifying the listener, unlike a picker selection.
     */
    public void setTime(LocalTime time)
    {
        this.time = time;
        updateTimeText();
    }

    static class TimeSavedState extends BaseSavedState
    {
        public static final Creator<TimeSavedState> CREATOR = new Creator<TimeSavedState>()
        {
            @Override
            public TimeSavedState createFromParcel(Parcel source)
            {
                return new TimeSavedState(source);
            }

            @Override
            public TimeSavedState[] newArray(int size)
            {
                return new TimeSavedState[size];
            }
        };

        public LocalTime time;

        private TimeSavedState(Parcel source)
        {
            super(source);

            // The time is stored as a Java-serialized Joda LocalTime.
            time = (LocalTime) source.readSerializable();
        }

        public TimeSavedState(Parcelable superState)
        {
            super(superState);
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeSerializable(time);
        }
    }
}
