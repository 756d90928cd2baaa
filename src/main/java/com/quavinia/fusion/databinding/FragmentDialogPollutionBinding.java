package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.pollution.ui.PollutionOccupationView;
import com.quavinia.fusion.feature.pollution.ui.PollutionViewModel;

/**
 * Typed view holder for R.layout.fragment_dialog_pollution. Every view field is set once in the
 * constructor and never reassigned, so the references stay valid for the whole life of the
 * binding.
 */
public abstract class FragmentDialogPollutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView pollutionCity;

  @NonNull
  public final ImageButton pollutionCloseButton;

  @NonNull
  public final TextView pollutionIndex;

  @NonNull
  public final TextView pollutionLevel;

  @NonNull
  public final PollutionOccupationView pollutionOccupationCycling;

  @NonNull
  public final PollutionOccupationView pollutionOccupationFragile;

  @NonNull
  public final PollutionOccupationView pollutionOccupationSports;

  @NonNull
  public final PollutionOccupationView pollutionOccupationTerrasse;

  @NonNull
  public final ImageView pollutionScale;

  @NonNull
  public final TextView pollutionTrademark;

  /**
   * Read back by getModel and by the binding pass. It stays null until setModel is called, and a
   * null model leaves every bound view at its empty value.
   */
  @Bindable
  protected PollutionViewModel mModel;

  /**
   * Argument order must match the parameter list exactly. Several views share a type, so swapping
   * two TextViews or two PollutionOccupationViews would still compile but bind the wrong view.
   */
  protected FragmentDialogPollutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pollutionCity, ImageButton pollutionCloseButton, TextView pollutionIndex,
      TextView pollutionLevel, PollutionOccupationView pollutionOccupationCycling,
      PollutionOccupationView pollutionOccupationFragile,
      PollutionOccupationView pollutionOccupationSports,
      PollutionOccupationView pollutionOccupationTerrasse, ImageView pollutionScale,
      TextView pollutionTrademark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollutionCity = pollutionCity;
    this.pollutionCloseButton = pollutionCloseButton;
    this.pollutionIndex = pollutionIndex;
    this.pollutionLevel = pollutionLevel;
    this.pollutionOccupationCycling = pollutionOccupationCycling;
    this.pollutionOccupationFragile = pollutionOccupationFragile;
    this.pollutionOccupationSports = pollutionOccupationSports;
    this.pollutionOccupationTerrasse = pollutionOccupationTerrasse;
    this.pollutionScale = pollutionScale;
    this.pollutionTrademark = pollutionTrademark;
  }

  public abstract void setModel(@Nullable PollutionViewModel Model);

  @Nullable
  public PollutionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDialogPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPollutionBinding>inflateInternal(inflater, R.layout.fragment_dialog_pollution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout attributes are not resolved against
    // a container. Use the three-argument form when a parent is known.
    return ViewDataBinding.<FragmentDialogPollutionBinding>inflateInternal(inflater, R.layout.fragment_dialog_pollution, null, false, component);
  }

  public static FragmentDialogPollutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPollutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_dialog_pollution.
    return (FragmentDialogPollutionBinding)bind(component, view, R.layout.fragment_dialog_pollution);
  }
}
