package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;

/**
 * Base type for card_station_board. It holds the bindable model and the static bind/inflate entry
 * points; subclasses implement setModel.
 */
public abstract class CardStationBoardBinding extends ViewDataBinding {
  /**
   * Bindable, so the notifyPropertyChanged(23) call in setModel reaches anyone observing this
   * binding's model property.
   */
  @Bindable
  protected StationBoardCellViewModel mModel;

  protected CardStationBoardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StationBoardCellViewModel model);

  @Nullable
  public StationBoardCellViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. The overload taking a component is deprecated.
   */
  public static CardStationBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardStationBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from card_station_board.
    return (CardStationBoardBinding)bind(component, view, R.layout.card_station_board);
  }

  @NonNull
  public static CardStationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (CardStationBoardBinding)inflateInternal(inflater, R.layout.card_station_board, null, false, component);
  }

  @NonNull
  public static CardStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardStationBoardBinding)inflateInternal(inflater, R.layout.card_station_board, root, attachToRoot, component);
  }
}
