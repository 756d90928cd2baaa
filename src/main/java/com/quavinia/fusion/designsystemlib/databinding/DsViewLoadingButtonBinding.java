package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * Binding for a layout attached directly to a caller's parent, which becomes the root.
 */
public final class DsViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar viewLoadingButtonProgressBar;

  @NonNull
  public final TextView viewLoadingButtonText;

  private DsViewLoadingButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar viewLoadingButtonProgressBar,
      @NonNull TextView viewLoadingButtonText) {
    this.rootView = rootView;
    this.viewLoadingButtonProgressBar = viewLoadingButtonProgressBar;
    this.viewLoadingButtonText = viewLoadingButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are added straight into it.
   */
  @NonNull
  public static DsViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since inflate attaches to parent, bind must search parent. A view with a matching id already
    // in parent would be picked first.
    inflater.inflate(R.layout.ds_view_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DsViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id keeps the id currently being sought, so a break reports the missing view.
    missingId: {
      id = R.id.view_loading_button_progress_bar;
      ProgressBar viewLoadingButtonProgressBar = rootView.findViewById(id);
      if (viewLoadingButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.view_loading_button_text;
      TextView viewLoadingButtonText = rootView.findViewById(id);
      if (viewLoadingButtonText == null) {
        break missingId;
      }

      return new DsViewLoadingButtonBinding(rootView, viewLoadingButtonProgressBar,
          viewLoadingButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
