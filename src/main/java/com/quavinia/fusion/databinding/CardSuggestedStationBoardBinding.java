package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;

/**
 * Base type for card_suggested_station_board. It exposes the layout's id-carrying views as public
 * final fields, plus the bindable model.
 */
public abstract class CardSuggestedStationBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationBoardErrorMessage;

  @NonNull
  public final LinearLayout stationBoardLayout;

  @NonNull
  public final Toolbar stationBoardOverflowToolbar;

  @NonNull
  public final Button stationBoardShowStationButton;

  @NonNull
  public final TextView stationBoardTitle;

  @NonNull
  public final TableLayout stationBoardTrainLayout;

  @Bindable
  protected StationBoardCellViewModel mModel;

  /**
   * Each view field is set once here from views mapped by the subclass and is never reassigned.
   */
  protected CardSuggestedStationBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stationBoardErrorMessage, LinearLayout stationBoardLayout,
      Toolbar stationBoardOverflowToolbar, Button stationBoardShowStationButton,
      TextView stationBoardTitle, TableLayout stationBoardTrainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationBoardErrorMessage = stationBoardErrorMessage;
    this.stationBoardLayout = stationBoardLayout;
    this.stationBoardOverflowToolbar = stationBoardOverflowToolbar;
    this.stationBoardShowStationButton = stationBoardShowStationButton;
    this.stationBoardTitle = stationBoardTitle;
    this.stationBoardTrainLayout = stationBoardTrainLayout;
  }

  /**
   * Implementations store mModel, mark it dirty and request a rebind. getModel only returns the
   * field.
   */
  public abstract void setModel(@Nullable StationBoardCellViewModel model);

  @Nullable
  public StationBoardCellViewModel getModel() {
    return mModel;
  }

  public static CardSuggestedStationBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSuggestedStationBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardSuggestedStationBoardBinding)bind(component, view, R.layout.card_suggested_station_board);
  }

  @NonNull
  public static CardSuggestedStationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSuggestedStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (CardSuggestedStationBoardBinding)inflateInternal(inflater, R.layout.card_suggested_station_board, null, false, component);
  }

  @NonNull
  public static CardSuggestedStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSuggestedStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root during inflation.
    return (CardSuggestedStationBoardBinding)inflateInternal(inflater, R.layout.card_suggested_station_board, root, attachToRoot, component);
  }
}
