package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel;

/**
 * Base type for the view_see_more_button binding. It exposes the button and progress bar, which
 * the implementation toggles from ShowMoreViewModel.showButton.
 */
public abstract class ViewSeeMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final ProgressBar progressSeeMore;

  @Bindable
  protected ShowMoreViewModel mShowMoreModel;

  /**
   * Both views are final and assigned once here. The implementation passes them from the
   * mapBindings array.
   */
  protected ViewSeeMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSeeMore, ProgressBar progressSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeMore = buttonSeeMore;
    this.progressSeeMore = progressSeeMore;
  }

  /**
   * The implementation raises the model's dirty bit and schedules a rebind, so visibilities change
   * on the next pass.
   */
  public abstract void setShowMoreModel(@Nullable ShowMoreViewModel showMoreModel);

  @Nullable
  public ShowMoreViewModel getShowMoreModel() {
    return mShowMoreModel;
  }

  @NonNull
  public static ViewSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout params are not applied.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSeeMoreButtonBinding>inflateInternal(
        inflater, R.layout.view_see_more_button, root, attachToRoot, component);
  }

  public static ViewSeeMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeeMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_see_more_button layout.
    return (ViewSeeMoreButtonBinding)bind(component, view, R.layout.view_see_more_button);
  }
}
