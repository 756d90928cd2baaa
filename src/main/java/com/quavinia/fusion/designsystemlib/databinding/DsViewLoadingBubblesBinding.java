package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * Binding for a layout inflated straight into a caller's parent. getRoot() returns that parent,
 * not a view from the layout.
 */
public final class DsViewLoadingBubblesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView viewLoadingBubblesFirstBubbleImageview;

  @NonNull
  public final AppCompatImageView viewLoadingBubblesSecondBubbleImageview;

  @NonNull
  public final AppCompatImageView viewLoadingBubblesThirdBubbleImageview;

  private DsViewLoadingBubblesBinding(@NonNull View rootView,
      @NonNull AppCompatImageView viewLoadingBubblesFirstBubbleImageview,
      @NonNull AppCompatImageView viewLoadingBubblesSecondBubbleImageview,
      @NonNull AppCompatImageView viewLoadingBubblesThirdBubbleImageview) {
    this.rootView = rootView;
    this.viewLoadingBubblesFirstBubbleImageview = viewLoadingBubblesFirstBubbleImageview;
    this.viewLoadingBubblesSecondBubbleImageview = viewLoadingBubblesSecondBubbleImageview;
    this.viewLoadingBubblesThirdBubbleImageview = viewLoadingBubblesThirdBubbleImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout attaches its views directly into it.
   */
  @NonNull
  public static DsViewLoadingBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, so bind searches parent. Any earlier children with the same
    // ids would be found first.
    inflater.inflate(R.layout.ds_view_loading_bubbles, parent);
    return bind(parent);
  }

  @NonNull
  public static DsViewLoadingBubblesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run first, second, third. id is left on the first bubble that is missing, and only
    // that one is reported.
    missingId: {
      id = R.id.view_loading_bubbles_first_bubble_imageview;
      AppCompatImageView viewLoadingBubblesFirstBubbleImageview = rootView.findViewById(id);
      if (viewLoadingBubblesFirstBubbleImageview == null) {
        break missingId;
      }

      id = R.id.view_loading_bubbles_second_bubble_imageview;
      AppCompatImageView viewLoadingBubblesSecondBubbleImageview = rootView.findViewById(id);
      if (viewLoadingBubblesSecondBubbleImageview == null) {
        break missingId;
      }

      id = R.id.view_loading_bubbles_third_bubble_imageview;
      AppCompatImageView viewLoadingBubblesThirdBubbleImageview = rootView.findViewById(id);
      if (viewLoadingBubblesThirdBubbleImageview == null) {
        break missingId;
      }

      return new DsViewLoadingBubblesBinding(rootView, viewLoadingBubblesFirstBubbleImageview,
          viewLoadingBubblesSecondBubbleImageview, viewLoadingBubblesThirdBubbleImageview);
    }
    // getResourceName turns the numeric id into its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
