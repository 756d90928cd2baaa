package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * Holds typed handles to the views of ds_view_disruptions_component. Every field is non-null once
 * bind returns.
 */
public final class DsViewDisruptionsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout parentViewGroup;

  @NonNull
  public final TextView titleTextView;

  private DsViewDisruptionsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTextView, @NonNull ImageView chevronImageView,
      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
      @NonNull ConstraintLayout parentViewGroup, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.chevronImageView = chevronImageView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.parentViewGroup = parentViewGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout params are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. The view is added
    // afterwards only on request, so bind gets the inflated root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ds_view_disruptions_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsViewDisruptionsComponentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id tracks the lookup in progress. A break leaves it on the first missing view, and that view
    // is reported.
    missingId: {
      id = R.id.badgeTextView;
      TextView badgeTextView = rootView.findViewById(id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = rootView.findViewById(id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // parentViewGroup is the root itself, the same object getRoot() returns. A root of another
      // type throws ClassCastException here, only after the four lookups above have succeeded.
      ConstraintLayout parentViewGroup = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DsViewDisruptionsComponentBinding((ConstraintLayout) rootView, badgeTextView,
          chevronImageView, descriptionTextView, iconImageView, parentViewGroup, titleTextView);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
