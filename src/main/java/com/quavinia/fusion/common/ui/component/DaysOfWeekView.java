package com.quavinia.fusion.common.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.android.common.ui.view.SimplePopupView;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Editable row of one CheckBox per DayOfWeek, followed by a hidden error TextView. selectedDays
 * mirrors the boxes by ordinal and is what getSelection reports.
 */
public class DaysOfWeekView extends LinearLayout
{
   private int daySpacing;

   private int buttonSize;

   private final TextView errorView;

   SimplePopupView popup;

   private boolean selectedDays[] = new boolean[DayOfWeek.values().length];

   private OnDaysOfWeekViewListener listener;

   /**
    * One listener is shared by all day boxes. Any change clears the current error, bolds checked
    * days, updates the flag and reports the full selection. It also runs when syncCheckedStates
    * changes a box.
    */
   private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener()
   {
      @Override
      public void onCheckedChanged(final CompoundButton pButton, final boolean pIsChecked)
      {
         setError(null);
         pButton.setTypeface(pIsChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

         final Object value = pButton.getTag();
         if (value instanceof DayOfWeek)
         {
            selectedDays[((DayOfWeek) value).ordinal()] = pIsChecked;
         }
         if (listener != null)
         {
            final List<DayOfWeek> daysOfWeek = getSelection();
            listener.onDaysSelected(daysOfWeek);
         }
      }
   };

   public DaysOfWeekView(final Context pContext)
   {
      this(pContext, null);
   }

   public DaysOfWeekView(final Context pContext, final AttributeSet pAttributes)
   {
      super(pContext, pAttributes);

      setOrientation(LinearLayout.HORIZONTAL);

      TypedArray arr = null;
      try
      {
         arr = getContext().obtainStyledAttributes(pAttributes,
                                                   R.styleable.DaysOfWeekView,
                                                   0, 0);
         // The button size and the spacing each fall back to a dimension resource.
         buttonSize = arr.getDimensionPixelSize(R.styleable.DaysOfWeekView_daysOfWeekButtonSize, getContext().getResources()
               .getDimensionPixelSize(R.dimen.days_of_week_button_size));
         daySpacing = arr.getDimensionPixelSize(R.styleable.DaysOfWeekView_daysOfWeekDaySpacing,
                                                getContext().getResources()
                                                      .getDimensionPixelSize(
                                                            R.dimen.spacing_default));
      }
      finally
      {
         if (arr != null)
         {
            arr.recycle();
         }
      }

      // Ordinal i is shown as ISO day i + 1 (in Joda, 1 = Monday). The label is the first letter
      // of the short name; the full name becomes the content description.
      final LocalDate date = new LocalDate();
      DayOfWeek[] values = DayOfWeek.values();
      for (int i = 0; i < values.length; i++)
      {
         addDayCheckBox(DateTimeFormat.forPattern("E").print(date.withDayOfWeek(values[i].ordinal()
                                                                                      + 1))
                              .substring(0, 1).toUpperCase(),
                        DateTimeFormat.forPattern("EEEE")
                              .print(date.withDayOfWeek(values[i].ordinal() + 1)), values[i],
                        selectedDays[i]);
      }

      // The error view is added after the day boxes, so the boxes stay the first children in day
      // order, which syncCheckedStates relies on.
      errorView = new TextView(getContext());
      addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      errorView.setVisibility(GONE);
   }

   private void addDayCheckBox(final String pLabel,
                               final String pContentDescription,
                               final DayOfWeek pValue,
                               final boolean pChecked)
   {
      final CheckBox checkBox = new CheckBox(getContext());
      checkBox.setTag(pValue);

      final LayoutParams params = new LayoutParams(buttonSize, buttonSize);
      // Spacing goes on the left of every box, the first included.
      params.setMargins(daySpacing, 0, 0, 0);
      checkBox.setLayoutParams(params);

      checkBox.setPadding(0, 0, 0, 0);
      // Text is half the box size, e.g. a 40 px box gives 20 px text.
      checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.height / 2);
      // The transparent button drawable hides the check mark, so the checked state shows only
      // through the background selector and text colour.
      checkBox.setButtonDrawable(android.R.color.transparent);
      checkBox.setGravity(Gravity.CENTER);
      checkBox.setBackgroundResource(R.drawable.button_day_blue_selector);
      checkBox.setTextColor(getContext().getResources()
                                  .getColorStateList(R.color.text_grey_inverse_selector));

      checkBox.setText(pLabel);
      checkBox.setContentDescription(pContentDescription);
      checkBox.setOnCheckedChangeListener(checkedChangeListener);

      // At construction every flag is false, so this changes nothing. The listener, which touches
      // errorView, therefore does not run before errorView exists.
      checkBox.setChecked(pChecked);
      addView(checkBox);
   }

   private void showPopup()
   {
      // The popup is anchored on the root view; it may have been cleared before this runs.
      if (popup != null)
      {
         popup.showNear(getRootView());
      }
   }

   private void syncCheckedStates()
   {
      // The k-th CheckBox gets the k-th flag; the error view and other kinds of child are skipped.
      for (int i = 0, k = 0; i < getChildCount(); i++)
      {
         View view = getChildAt(i);
         if (view instanceof CheckBox && k < selectedDays.length)
         {
            ((CheckBox) view).setChecked(selectedDays[k++]);
         }
      }
   }

   @NonNull
   public List<DayOfWeek> getSelection()
   {
      // Returns a new list in ordinal order each call, empty when nothing is selected.
      final List<DayOfWeek> daysOfWeek = new ArrayList<>();
      for (int i = 0; i < selectedDays.length; i++)
      {
         if (selectedDays[i])
         {
            daysOfWeek.add(DayOfWeek.values()[i]);
         }
      }
      return daysOfWeek;
   }

   @Override
   protected void onRestoreInstanceState(final Parcelable state)
   {
      if (!(state instanceof DaysOfWeekViewSavedState))
      {
         super.onRestoreInstanceState(state);
         return;
      }

      final DaysOfWeekViewSavedState ss = (DaysOfWeekViewSavedState) state;

      super.onRestoreInstanceState(ss.getSuperState());

      selectedDays = ss.selectedDays;
      syncCheckedStates();
   }

   @Override
   protected Parcelable onSaveInstanceState()
   {
      final DaysOfWeekViewSavedState ss = new DaysOfWeekViewSavedState(super.onSaveInstanceState());
      ss.selectedDays = selectedDays;
      return ss;
   }

   /**
    * With null, the error view and any popup are hidden. Otherwise the error is shown on the view,
    * which takes focus, and any popup currently showing is replaced.
    */
   public void setError(final String pError)
   {
      if (pError != null)
      {
         errorView.setVisibility(VISIBLE);
         errorView.setError(pError);
         errorView.requestFocus();
      }
      else
      {
         errorView.setVisibility(GONE);
      }
      if (popup != null && popup.isShowing())
      {
         popup.dismiss();
      }

      if (pError != null)
      {
         popup = new SimplePopupView(getContext(), pError);
         // Deferred with post, so the popup is shown after the current UI work rather than during
         // it.
         post(this::showPopup);
      }
      else
      {
         popup = null;
      }
   }

   public void setOnDaysOfWeekViewListener(final OnDaysOfWeekViewListener pOnDaysOfWeekViewListener)
   {
      listener = pOnDaysOfWeekViewListener;
   }

   /**
    * Adds days without clearing the others; a null or empty list leaves the selection unchanged.
    * Each box that changes state goes through the checked-change listener, so the outside listener
    * hears once per changed day.
    */
   public void updateSelection(final List<DayOfWeek> pDaysOfWeek)
   {
      if (CollectionUtils.isEmpty(pDaysOfWeek))
      {
         return;
      }
      for (DayOfWeek dayOfWeek : pDaysOfWeek)
      {
         selectedDays[dayOfWeek.ordinal()] = true;
      }
      syncCheckedStates();
   }

   public interface OnDaysOfWeekViewListener
   {
      void onDaysSelected(List<DayOfWeek> pDaysOfWeek);
   }

   private static class DaysOfWeekViewSavedState
         extends BaseSavedState
   {
      public static final Creator<DaysOfWeekViewSavedState> CREATOR = new Creator<DaysOfWeekViewSavedState>()
      {
         @Override
         public DaysOfWeekViewSavedState createFromParcel(final Parcel pIn)
         {
            return new DaysOfWeekViewSavedState(pIn);
         }

         @Override
         public DaysOfWeekViewSavedState[] newArray(final int pSize)
         {
            return new DaysOfWeekViewSavedState[pSize];
         }
      };

      boolean[] selectedDays;

      @Override
      public void writeToParcel(@NonNull final Parcel pDest, final int pFlags)
      {
         super.writeToParcel(pDest, pFlags);
         // The Parcel constructor must read in this same order.
         pDest.writeSerializable(selectedDays);
      }

      public DaysOfWeekViewSavedState(final Parcelable pSuperState)
      {
         super(pSuperState);
      }

      private DaysOfWeekViewSavedState(final Parcel pSource)
      {
         super(pSource);
         selectedDays = (boolean[]) pSource.readSerializable();
      }
   }
}
