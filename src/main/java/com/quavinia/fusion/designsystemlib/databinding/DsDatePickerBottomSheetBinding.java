package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * Holds typed handles to the views of ds_date_picker_bottom_sheet. bind looks each one up once,
 * and every field is non-null after construction, so callers never need a null check.
 */
public final class DsDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button datePickerBottomSheetArrival;

  @NonNull
  public final ConstraintLayout datePickerBottomSheetContainer;

  @NonNull
  public final NumberPicker datePickerBottomSheetDate;

  @NonNull
  public final Button datePickerBottomSheetDeparture;

  @NonNull
  public final TimePicker datePickerBottomSheetTime;

  @NonNull
  public final TextView datePickerBottomSheetTitle;

  @NonNull
  public final Button datePickerBottomSheetValidate;

  private DsDatePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button datePickerBottomSheetArrival,
      @NonNull ConstraintLayout datePickerBottomSheetContainer,
      @NonNull NumberPicker datePickerBottomSheetDate,
      @NonNull Button datePickerBottomSheetDeparture, @NonNull TimePicker datePickerBottomSheetTime,
      @NonNull TextView datePickerBottomSheetTitle, @NonNull Button datePickerBottomSheetValidate) {
    this.rootView = rootView;
    this.datePickerBottomSheetArrival = datePickerBottomSheetArrival;
    this.datePickerBottomSheetContainer = datePickerBottomSheetContainer;
    this.datePickerBottomSheetDate = datePickerBottomSheetDate;
    this.datePickerBottomSheetDeparture = datePickerBottomSheetDeparture;
    this.datePickerBottomSheetTime = datePickerBottomSheetTime;
    this.datePickerBottomSheetTitle = datePickerBottomSheetTitle;
    this.datePickerBottomSheetValidate = datePickerBottomSheetValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching happens separately so that bind always receives the inflated root. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ds_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.date_picker_bottom_sheet_arrival;
      Button datePickerBottomSheetArrival = rootView.findViewById(id);
      if (datePickerBottomSheetArrival == null) {
        break missingId;
      }

      // The container is the root itself, not a child. A root of another type throws
      // ClassCastException here, after the arrival lookup but before the remaining ones.
      ConstraintLayout datePickerBottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.date_picker_bottom_sheet_date;
      NumberPicker datePickerBottomSheetDate = rootView.findViewById(id);
      if (datePickerBottomSheetDate == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_departure;
      Button datePickerBottomSheetDeparture = rootView.findViewById(id);
      if (datePickerBottomSheetDeparture == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_time;
      TimePicker datePickerBottomSheetTime = rootView.findViewById(id);
      if (datePickerBottomSheetTime == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_title;
      TextView datePickerBottomSheetTitle = rootView.findViewById(id);
      if (datePickerBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_validate;
      Button datePickerBottomSheetValidate = rootView.findViewById(id);
      if (datePickerBottomSheetValidate == null) {
        break missingId;
      }

      return new DsDatePickerBottomSheetBinding((ConstraintLayout) rootView,
          datePickerBottomSheetArrival, datePickerBottomSheetContainer, datePickerBottomSheetDate,
          datePickerBottomSheetDeparture, datePickerBottomSheetTime, datePickerBottomSheetTitle,
          datePickerBottomSheetValidate);
    }
    // getResourceName returns the full "package:type/name" form, which makes the missing view easy
    // to find in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
