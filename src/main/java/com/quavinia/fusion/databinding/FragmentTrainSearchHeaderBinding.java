package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.HeaderDateView;

import org.joda.time.LocalDate;

/**
 * Binding for the train search header: view references plus the date, click listener and train
 * number variables.
 */
public abstract class FragmentTrainSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button dateTime;

  @NonNull
  public final HeaderDateView headerDate;

  @NonNull
  public final TextView origin;

  @NonNull
  public final FrameLayout separator;

  /**
   * The implementation's setters set a dirty bit for each variable and request a rebind.
   */
  @Bindable
  protected LocalDate mDate;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mTrainNumber;

  /**
   * The order of the view arguments must match the implementation's super call.
   */
  protected FragmentTrainSearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dateTime, HeaderDateView headerDate, TextView origin,
      FrameLayout separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.headerDate = headerDate;
    this.origin = origin;
    this.separator = separator;
  }

  public abstract void setDate(@Nullable LocalDate Date);

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  public abstract void setTrainNumber(@Nullable String TrainNumber);

  @Nullable
  public LocalDate getDate() {
    return mDate;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public String getTrainNumber() {
    return mTrainNumber;
  }

  @NonNull
  public static FragmentTrainSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params that depend on a parent are not
    // applied.
    return ViewDataBinding.<FragmentTrainSearchHeaderBinding>inflateInternal(inflater, R.layout.fragment_train_search_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainSearchHeaderBinding>inflateInternal(inflater, R.layout.fragment_train_search_header, root, attachToRoot, component);
  }

  public static FragmentTrainSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainSearchHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_train_search_header layout, or the cast
    // fails.
    return (FragmentTrainSearchHeaderBinding)bind(component, view, R.layout.fragment_train_search_header);
  }
}
