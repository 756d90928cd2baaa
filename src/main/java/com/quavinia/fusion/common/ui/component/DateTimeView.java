package com.quavinia.fusion.common.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quavinia.android.common.ui.dialog.DatePickerDialogFragment;
import com.quavinia.android.common.ui.dialog.TimePickerDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.TimeUtils;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * Compound date and time picker. Two buttons open dialog fragments, and the chosen value is held
 * as a LocalDateTime with no time zone. Dialogs are shown only once a FragmentManager has been
 * supplied.
 */
public class DateTimeView extends LinearLayout implements View.OnClickListener,
                                                          TimePickerDialogFragment.OnTimeSetListener,
                                                          DatePickerDialogFragment.OnDateSetListener
{
   private LocalDateTime mDateTime;

   private FragmentManager mFragmentManager;

   private OnDateTimeChangedListener mChangeListener;

   public Button mDateButton;

   private Button mTimeButton;

   public DateTimeView(final Context pContext)
   {
      this(pContext, null);
   }

   public DateTimeView(final Context pContext, final AttributeSet pAttributes)
   {
      super(pContext, pAttributes);
      // R.attr.dateTimeViewStyle is the default style, so themed values apply when the layout sets
      // none.
      init(pAttributes, R.attr.dateTimeViewStyle);
   }

   private void init(final AttributeSet pAttributes, final int pDefaultStyle)
   {
      final Context context = getContext();

      inflate(context, R.layout.view_datetime, this);
      // Starts two minutes ahead of the current local time, e.g. 10:15:30 becomes 10:17:30.
      // Seconds are kept until a time is picked.
      mDateTime = LocalDateTime.now();
      mDateTime = mDateTime.plusMinutes(2);

      setAddStatesFromChildren(true);
      setOrientation(HORIZONTAL);
      setGravity(Gravity.CLIP_VERTICAL);

      mDateButton = findViewById(R.id.buttonDate);
      mTimeButton = findViewById(R.id.buttonTime);

      mDateButton.setOnClickListener(this);
      mTimeButton.setOnClickListener(this);

      final TypedArray a = context.obtainStyledAttributes(pAttributes,
                                                          R.styleable.DateTimeView,
                                                          pDefaultStyle,
                                                          0);
      // Both visibilities default to shown.
      int textAppearance = a.getResourceId(R.styleable.DateTimeView_dateTimeTextAppearance, 0);
      // Visibility must be set before updateDisplay, which picks the content description from it.
      setDisplayTime(a.getBoolean(R.styleable.DateTimeView_dateTimeDisplayTime, true));
      setDisplayDate(a.getBoolean(R.styleable.DateTimeView_dateTimeDisplayDate, true));
      if (textAppearance != 0)
      {
         mDateButton.setTextAppearance(context, textAppearance);
         mTimeButton.setTextAppearance(context, textAppearance);
      }
      a.recycle();

      updateDisplay();
   }

   /**
    * Refreshes both button labels and the view's content description. The description covers only
    * VISIBLE buttons, so an INVISIBLE time button counts as absent. If neither is visible, the
    * previous description stays.
    */
   private void updateDisplay()
   {
      if (mTimeButton.getVisibility() == View.VISIBLE && mDateButton.getVisibility() == View.VISIBLE)
      {
         // Date & time are visible, use datetime as content description
         setContentDescription(
               TimeUtils.formatDateTimeAsContentDescription(getContext(), mDateTime.toDateTime()));
      }
      else if (mDateButton.getVisibility() == View.VISIBLE)
      {
         // Only date is visible
         setContentDescription(TimeUtils.formatDateAsContentDescription(getContext(), mDateTime));
      }
      else if (mTimeButton.getVisibility() == View.VISIBLE)
      {
         // Only time is visible
         setContentDescription(
               TimeUtils.formatTimeAsContentDescription(getContext(), mDateTime.toDateTime()));
      }

      // Both labels are set even on hidden buttons, using patterns from string resources.
      mDateButton.setText(mDateTime.toString(getContext().getString(R.string.long_date_format)));
      mTimeButton.setText(mDateTime.toString(getContext().getString(R.string.joda_time_format)));
   }

   public LocalDateTime getDateTime()
   {
      return mDateTime;
   }

   @Override
   public void onClick(final View pView)
   {
      // A disabled view ignores taps on either button.
      if (!isEnabled())
      {
         return;
      }

      // Without a FragmentManager, taps do nothing.
      if (mFragmentManager != null)
      {
         // Any view other than the time button opens the date picker.
         if (pView == mTimeButton)
         {
            final TimePickerDialogFragment timePicker = new TimePickerDialogFragment();
            timePicker.setTheme(R.style.DialogTheme);
            timePicker.setTime(mDateTime.toLocalTime());
            timePicker.setOnTimeSetListener(this);
            // This tag must match the one looked up in onRestoreInstanceState, where the listener
            // is reattached after recreation.
            timePicker.show(mFragmentManager,
                            "DIALOG_TIME_FRAGMENT");
         }
         else
         {
            final DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
            datePicker.setTheme(R.style.DialogTheme);
            datePicker.setDate(mDateTime.toLocalDate());
            datePicker.setOnDateSetListener(this);
            datePicker.show(mFragmentManager,
                            "DIALOG_DATE_FRAGMENT");
         }
      }
   }

   @Override
   public void onDateSet(final LocalDate pLocalDate)
   {
      // Replaces only the date and keeps the time of day. The listener is called after the display
      // has been refreshed.
      setDateTime(mDateTime.withDate(pLocalDate.getYear(), pLocalDate.getMonthOfYear(),
                                     pLocalDate.getDayOfMonth()));
      if (mChangeListener != null)
      {
         mChangeListener.onDateChanged(mDateTime);
      }
   }

   @Override
   protected void onRestoreInstanceState(Parcelable state)
   {
      // State of another type is passed straight to the parent.
      if (!(state instanceof DateTimeViewSavedState))
      {
         super.onRestoreInstanceState(state);
         return;
      }

      DateTimeViewSavedState savedState = (DateTimeViewSavedState) state;
      super.onRestoreInstanceState(savedState.getSuperState());
      // Restoring the value does not notify the change listener.
      mDateTime = savedState.dateTime;

      // Reattaches this view to dialogs that survived recreation. This only works if
      // setSupportFragmentManager was called before state is restored; otherwise a picked value is
      // not delivered here.
      if (mFragmentManager != null)
      {
         DatePickerDialogFragment datePickerDialogFragment = (DatePickerDialogFragment) mFragmentManager.findFragmentByTag(
               "DIALOG_DATE_FRAGMENT");

         if (datePickerDialogFragment != null)
         {
            datePickerDialogFragment.setOnDateSetListener(this);
         }

         TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) mFragmentManager.findFragmentByTag(
               "DIALOG_TIME_FRAGMENT");

         if (timePickerDialogFragment != null)
         {
            timePickerDialogFragment.setOnTimeSetListener(this);
         }
      }

      updateDisplay();
   }

   @Override
   protected Parcelable onSaveInstanceState()
   {
      DateTimeViewSavedState ss = new DateTimeViewSavedState(super.onSaveInstanceState());
      ss.dateTime = mDateTime;
      return ss;
   }

   @Override
   public void onTimeSet(final LocalTime pLocalTime)
   {
      // Seconds and milliseconds are zeroed: 14:37:52.123 with 09:05 picked becomes 09:05:00.000.
      // Reported through onDateChanged, like a date change.
      setDateTime(mDateTime.withTime(pLocalTime.getHourOfDay(), pLocalTime.getMinuteOfHour(), 0, 0));
      if (mChangeListener != null)
      {
         mChangeListener.onDateChanged(mDateTime);
      }
   }

   public void setCallbacks(@Nullable final OnDateTimeChangedListener pOnCalendarSetListener)
   {
      mChangeListener = pOnCalendarSetListener;
   }

   /**
    * Does not call the change listener; only the picker callbacks do.
    */
   public void setDateTime(final LocalDateTime pDateTime)
   {
      mDateTime = pDateTime;
      updateDisplay();
   }

   public void setDisplayDate(boolean pDisplay)
   {
      // A hidden date button collapses (GONE) and frees its space.
      mDateButton.setVisibility(pDisplay ? View.VISIBLE : View.GONE);
   }

   public void setDisplayTime(boolean pDisplay)
   {
      // A hidden time button stays INVISIBLE and keeps its space in the row.
      mTimeButton.setVisibility(pDisplay ? View.VISIBLE : View.INVISIBLE);
   }

   public void setSupportFragmentManager(FragmentManager supportFragmentManager)
   {
      mFragmentManager = supportFragmentManager;
   }

   /**
    * Joda LocalDateTime is Serializable, so it goes into the parcel through writeSerializable.
    */
   private static class DateTimeViewSavedState
         extends BaseSavedState
   {
      public static final Creator<DateTimeViewSavedState> CREATOR = new Creator<DateTimeViewSavedState>()
      {
         @Override
         public DateTimeViewSavedState createFromParcel(Parcel in)
         {
            return new DateTimeViewSavedState(in);
         }

         @Override
         public DateTimeViewSavedState[] newArray(int size)
         {
            return new DateTimeViewSavedState[size];
         }
      };

      LocalDateTime dateTime;

      LocalDateTime extraDateTime;

      @Override
      public void writeToParcel(@NonNull Parcel dest, int flags)
      {
         super.writeToParcel(dest, flags);
         // The Parcel constructor must read in this same order.
         dest.writeSerializable(dateTime);
         dest.writeSerializable(extraDateTime);
      }

      public DateTimeViewSavedState(Parcelable superState)
      {
         super(superState);
      }

      private DateTimeViewSavedState(Parcel source)
      {
         super(source);
         dateTime = (LocalDateTime) source.readSerializable();
         extraDateTime = (LocalDateTime) source.readSerializable();
      }
   }

   public interface OnDateTimeChangedListener
   {
      void onDateChanged(LocalDateTime pDateTime);
   }
}
