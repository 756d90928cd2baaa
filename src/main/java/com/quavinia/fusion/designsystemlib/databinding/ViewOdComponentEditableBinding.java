package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;
import com.quavinia.fusion.designsystemlib.view.AutoCompleteEditText;

/**
 * Typed access to the origin/destination editing views; the layout root must be a
 * ConstraintLayout.
 */
public final class ViewOdComponentEditableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonSwap;

  @NonNull
  public final AutoCompleteEditText editDestination;

  @NonNull
  public final AutoCompleteEditText editOrigin;

  @NonNull
  public final Space spaceBetweenOAndD;

  private ViewOdComponentEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonSwap, @NonNull AutoCompleteEditText editDestination,
      @NonNull AutoCompleteEditText editOrigin, @NonNull Space spaceBetweenOAndD) {
    this.rootView = rootView;
    this.buttonSwap = buttonSwap;
    this.editDestination = editDestination;
    this.editOrigin = editOrigin;
    this.spaceBetweenOAndD = spaceBetweenOAndD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOdComponentEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOdComponentEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_od_component_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four views are required, and rootView must be a ConstraintLayout or the cast at the return
   * throws ClassCastException.
   */
  @NonNull
  public static ViewOdComponentEditableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the failed lookup, so the return runs only if all four were found.
    missingId: {
      id = R.id.button_swap;
      ImageButton buttonSwap = (ImageButton) rootView.findViewById(id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = R.id.edit_destination;
      AutoCompleteEditText editDestination = (AutoCompleteEditText) rootView.findViewById(id);
      if (editDestination == null) {
        break missingId;
      }

      id = R.id.edit_origin;
      AutoCompleteEditText editOrigin = (AutoCompleteEditText) rootView.findViewById(id);
      if (editOrigin == null) {
        break missingId;
      }

      id = R.id.space_between_o_and_d;
      Space spaceBetweenOAndD = (Space) rootView.findViewById(id);
      if (spaceBetweenOAndD == null) {
        break missingId;
      }

      return new ViewOdComponentEditableBinding((ConstraintLayout) rootView, buttonSwap,
          editDestination, editOrigin, spaceBetweenOAndD);
    }
    // The message carries the entry name, e.g. "...:id/edit_origin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
