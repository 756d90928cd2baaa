package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * Typed access to the views of ds_view_transportation_component_segmented; the layout root must be
 * a LinearLayoutCompat.
 */
public final class DsViewTransportationComponentSegmentedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView brandingPrefixTextViewSegmented;

  @NonNull
  public final TextView brandingTextViewSegmented;

  @NonNull
  public final TextView lineNameTextViewSegmented;

  @NonNull
  public final TextView separator1Segmented;

  @NonNull
  public final TextView separator2Segmented;

  @NonNull
  public final ImageView transitModeImageViewSegmented;

  @NonNull
  public final TextView transitModeTextViewSegmented;

  private DsViewTransportationComponentSegmentedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView brandingPrefixTextViewSegmented, @NonNull TextView brandingTextViewSegmented,
      @NonNull TextView lineNameTextViewSegmented, @NonNull TextView separator1Segmented,
      @NonNull TextView separator2Segmented, @NonNull ImageView transitModeImageViewSegmented,
      @NonNull TextView transitModeTextViewSegmented) {
    this.rootView = rootView;
    this.brandingPrefixTextViewSegmented = brandingPrefixTextViewSegmented;
    this.brandingTextViewSegmented = brandingTextViewSegmented;
    this.lineNameTextViewSegmented = lineNameTextViewSegmented;
    this.separator1Segmented = separator1Segmented;
    this.separator2Segmented = separator2Segmented;
    this.transitModeImageViewSegmented = transitModeImageViewSegmented;
    this.transitModeTextViewSegmented = transitModeTextViewSegmented;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewTransportationComponentSegmentedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsViewTransportationComponentSegmentedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply the layout params without adding the
    // view, so the view is added at most once, below.
    View root = inflater.inflate(R.layout.ds_view_transportation_component_segmented, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven views are required, and rootView must be a LinearLayoutCompat or the cast at the
   * return throws ClassCastException.
   */
  @NonNull
  public static DsViewTransportationComponentSegmentedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves the block with id still set to the lookup that failed, so the return is
    // reached only when every view was found.
    missingId: {
      id = R.id.brandingPrefixTextViewSegmented;
      TextView brandingPrefixTextViewSegmented = (TextView) rootView.findViewById(id);
      if (brandingPrefixTextViewSegmented == null) {
        break missingId;
      }

      id = R.id.brandingTextViewSegmented;
      TextView brandingTextViewSegmented = (TextView) rootView.findViewById(id);
      if (brandingTextViewSegmented == null) {
        break missingId;
      }

      id = R.id.lineNameTextViewSegmented;
      TextView lineNameTextViewSegmented = (TextView) rootView.findViewById(id);
      if (lineNameTextViewSegmented == null) {
        break missingId;
      }

      id = R.id.separator1Segmented;
      TextView separator1Segmented = (TextView) rootView.findViewById(id);
      if (separator1Segmented == null) {
        break missingId;
      }

      id = R.id.separator2Segmented;
      TextView separator2Segmented = (TextView) rootView.findViewById(id);
      if (separator2Segmented == null) {
        break missingId;
      }

      id = R.id.transitModeImageViewSegmented;
      ImageView transitModeImageViewSegmented = (ImageView) rootView.findViewById(id);
      if (transitModeImageViewSegmented == null) {
        break missingId;
      }

      id = R.id.transitModeTextViewSegmented;
      TextView transitModeTextViewSegmented = (TextView) rootView.findViewById(id);
      if (transitModeTextViewSegmented == null) {
        break missingId;
      }

      return new DsViewTransportationComponentSegmentedBinding((LinearLayoutCompat) rootView,
          brandingPrefixTextViewSegmented, brandingTextViewSegmented, lineNameTextViewSegmented,
          separator1Segmented, separator2Segmented, transitModeImageViewSegmented,
          transitModeTextViewSegmented);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "...:id/separator2Segmented", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
