package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * Holds typed handles to the five views of ds_view_popup_dialog. All of them are non-null after
 * bind succeeds.
 */
public final class DsViewPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupDialogDescription;

  @NonNull
  public final ImageView popupDialogImage;

  @NonNull
  public final Button popupDialogNegativeButton;

  @NonNull
  public final Button popupDialogPositiveButton;

  @NonNull
  public final TextView popupDialogTitle;

  private DsViewPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupDialogDescription, @NonNull ImageView popupDialogImage,
      @NonNull Button popupDialogNegativeButton, @NonNull Button popupDialogPositiveButton,
      @NonNull TextView popupDialogTitle) {
    this.rootView = rootView;
    this.popupDialogDescription = popupDialogDescription;
    this.popupDialogImage = popupDialogImage;
    this.popupDialogNegativeButton = popupDialogNegativeButton;
    this.popupDialogPositiveButton = popupDialogPositiveButton;
    this.popupDialogTitle = popupDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsViewPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so bind always
    // receives the inflated root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ds_view_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsViewPopupDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id stays on the last id tried, so a break reports the first missing view.
    missingId: {
      id = R.id.popup_dialog_description;
      TextView popupDialogDescription = rootView.findViewById(id);
      if (popupDialogDescription == null) {
        break missingId;
      }

      id = R.id.popup_dialog_image;
      ImageView popupDialogImage = rootView.findViewById(id);
      if (popupDialogImage == null) {
        break missingId;
      }

      id = R.id.popup_dialog_negative_button;
      Button popupDialogNegativeButton = rootView.findViewById(id);
      if (popupDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.popup_dialog_positive_button;
      Button popupDialogPositiveButton = rootView.findViewById(id);
      if (popupDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title;
      TextView popupDialogTitle = rootView.findViewById(id);
      if (popupDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A missing child is therefore
      // reported before any ClassCastException from a root of the wrong type.
      return new DsViewPopupDialogBinding((ConstraintLayout) rootView, popupDialogDescription,
          popupDialogImage, popupDialogNegativeButton, popupDialogPositiveButton,
          popupDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
