package com.quavinia.fusion.common.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;

import java.util.Arrays;
import java.util.Collection;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Read-only row of day labels, one per DayOfWeek. Selected days get white text on a background
 * drawable. Children are rebuilt on each updateSelection, so the row is empty until it is first
 * called.
 */
public class DaysOfWeekConsultView extends LinearLayout
{
   private int daySpacing;

   private int dayButtonSize;

   private int dayTextSize;

   /**
    * Indexed by DayOfWeek ordinal. Index i is treated as ISO day i + 1 (in Joda, 1 = Monday), so
    * the enum must run Monday to Sunday.
    */
   private boolean selectedDays[] = new boolean[DayOfWeek.values().length];

   public DaysOfWeekConsultView(final Context pContext)
   {
      this(pContext, null);
   }

   public DaysOfWeekConsultView(final Context pContext, final AttributeSet pAttributes)
   {
      super(pContext, pAttributes);

      setOrientation(LinearLayout.HORIZONTAL);

      TypedArray arr = null;
      try
      {
         arr = getContext().obtainStyledAttributes(pAttributes,
                                                   R.styleable.DaysOfWeekView,
                                                   0, 0);
         // A text size of 0 means it is derived from the button size.
         dayButtonSize = arr.getDimensionPixelSize(R.styleable.DaysOfWeekView_daysOfWeekButtonSize,
                                                   getContext().getResources()
                                                         .getDimensionPixelSize(
                                                               R.dimen.days_of_week_button_size));
         daySpacing = arr.getDimensionPixelSize(R.styleable.DaysOfWeekView_daysOfWeekDaySpacing,
                                                getContext().getResources()
                                                      .getDimensionPixelSize(
                                                            R.dimen.spacing_default));
         dayTextSize = arr.getDimensionPixelSize(R.styleable.DaysOfWeekView_daysOfWeekTextSize, 0);
      }
      finally
      {
         if (arr != null)
         {
            arr.recycle();
         }
      }

      // The layout preview shows a fixed sample selection.
      if (isInEditMode())
      {
         updateSelection(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY));
      }
   }

   private void addDayView(final String pLabel,
                           final DayOfWeek pValue,
                           final boolean pChecked,
                           boolean isRouteValidation)
   {
      final TextView textView = new TextView(getContext());
      textView.setTag(pValue);

      // Each label is square, and the spacing goes on its right.
      final LayoutParams params = new LayoutParams(dayButtonSize, dayButtonSize);
      params.setMargins(0, 0, daySpacing, 0);
      textView.setLayoutParams(params);

      textView.setPadding(0, 0, 0, 0);
      // Fallback text size is half the button height, e.g. a 40 px button gives 20 px text.
      final int adjustedTextSize = params.height / 2;

      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                           dayTextSize != 0 ? dayTextSize : adjustedTextSize);
      textView.setGravity(Gravity.CENTER);
      textView.setText(pLabel);

      textView.setTextColor(
            pChecked ? getContext().getResources().getColor(android.R.color.white) : getContext()
                  .getResources()
                  .getColor(
                        R.color.ds_light_grey));
      // Unselected days get grey text and no background. Selected days get the route-validation
      // drawable or the disabled one.
      if (pChecked)
      {
         if (isRouteValidation)
         {
            textView.setBackgroundResource(R.drawable.day_of_week_selected);
         }
         else
         {
            textView.setBackgroundResource(R.drawable.day_of_week_disabled);
         }
      }
      addView(textView);
   }

   /**
    * Full day names in the default locale, each followed by a space, are put into an accessibility
    * string. With no day selected, the list is empty.
    */
   private CharSequence buildAccessibilityDescription()
   {
      LocalDate date = new LocalDate();
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < DayOfWeek.values().length; i++)
      {
         if (selectedDays[i])
         {
            builder.append(DateTimeFormat.forPattern("EEEE").print(date.withDayOfWeek(i + 1)));
            builder.append(" ");
         }
      }
      return getContext().getString(R.string.Accessibility_Day_List_Alert,
                                    builder);
   }

   /**
    * The k-th CheckBox child receives the k-th flag; other kinds of child are skipped.
    */
   private void syncCheckedStates()
   {
      for (int i = 0, k = 0; i < getChildCount(); i++)
      {
         View view = getChildAt(i);
         if (view instanceof CheckBox && k < selectedDays.length)
         {
            ((CheckBox) view).setChecked(selectedDays[k++]);
         }
      }
   }

   @Override
   protected void onRestoreInstanceState(Parcelable state)
   {
      if (!(state instanceof DaysOfWeekConsultViewSavedState))
      {
         super.onRestoreInstanceState(state);
         return;
      }

      DaysOfWeekConsultViewSavedState ss = (DaysOfWeekConsultViewSavedState) state;

      super.onRestoreInstanceState(ss.getSuperState());
      selectedDays = ss.selectedDays;
      syncCheckedStates();
   }

   @Override
   protected Parcelable onSaveInstanceState()
   {
      DaysOfWeekConsultViewSavedState ss = new DaysOfWeekConsultViewSavedState(super.onSaveInstanceState());
      ss.selectedDays = selectedDays;
      return ss;
   }

   /**
    * Clears every flag, sets those in pDays, then recreates one label per day and the content
    * description. Duplicates are harmless; a null collection throws.
    */
   public void updateSelection(final Collection<DayOfWeek> pDays, boolean pIsRouteValidation)
   {
      removeAllViews();
      for (int i = 0; i < selectedDays.length; i++)
      {
         selectedDays[i] = false;
      }
      for (DayOfWeek day : pDays)
      {
         selectedDays[day.ordinal()] = true;
      }

      final LocalDate date = new LocalDate();
      for (int i = 0; i < DayOfWeek.values().length; i++)
      {
         // The label is the first letter of the short day name, upper-cased in the default locale,
         // e.g. "Mon" gives "M".
         addDayView(DateTimeFormat.forPattern("E").print(date.withDayOfWeek(i + 1))
                          .substring(0, 1).toUpperCase(), DayOfWeek.values()[i],
                    selectedDays[i], pIsRouteValidation);
      }
      setContentDescription(buildAccessibilityDescription());
   }

   /**
    * Defaults to route-validation styling.
    */
   public void updateSelection(final Collection<DayOfWeek> pDays)
   {
      updateSelection(pDays, true);
   }

   private static class DaysOfWeekConsultViewSavedState
         extends BaseSavedState
   {
      public static final Creator<DaysOfWeekConsultViewSavedState> CREATOR = new Creator<DaysOfWeekConsultViewSavedState>()
      {
         @Override
         public DaysOfWeekConsultViewSavedState createFromParcel(Parcel in)
         {
            return new DaysOfWeekConsultViewSavedState(in);
         }

         @Override
         public DaysOfWeekConsultViewSavedState[] newArray(int size)
         {
            return new DaysOfWeekConsultViewSavedState[size];
         }
      };

      boolean[] selectedDays;

      @Override
      public void writeToParcel(@NonNull Parcel dest, int flags)
      {
         super.writeToParcel(dest, flags);
         // boolean[] is Serializable and is read back with the same cast in the Parcel
         // constructor.
         dest.writeSerializable(selectedDays);
      }

      public DaysOfWeekConsultViewSavedState(Parcelable superState)
      {
         super(superState);
      }

      private DaysOfWeekConsultViewSavedState(Parcel source)
      {
         super(source);
         selectedDays = (boolean[]) source.readSerializable();
      }
   }
}
