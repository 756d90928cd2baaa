package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingsViewModel;

/**
 * Binding for the view_carpooling_general_item layout. It exposes the icon, title and description
 * views and holds the bound CarpoolingsViewModel.
 */
public abstract class ViewCarpoolingGeneralItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carpoolingItineraryAlternateDescription;

  @NonNull
  public final AppCompatImageView carpoolingItineraryAlternateIcone;

  @NonNull
  public final AppCompatTextView carpoolingItineraryAlternateTitle;

  /**
   * Stays null until setCarpoolingsModel is called. The getter returns it as is.
   */
  @Bindable
  protected CarpoolingsViewModel mCarpoolingsModel;

  protected ViewCarpoolingGeneralItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView carpoolingItineraryAlternateDescription,
      AppCompatImageView carpoolingItineraryAlternateIcone,
      AppCompatTextView carpoolingItineraryAlternateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpoolingItineraryAlternateDescription = carpoolingItineraryAlternateDescription;
    this.carpoolingItineraryAlternateIcone = carpoolingItineraryAlternateIcone;
    this.carpoolingItineraryAlternateTitle = carpoolingItineraryAlternateTitle;
  }

  /**
   * Uses the default binding component. The view must come from the view_carpooling_general_item
   * layout for the cast to succeed.
   */
  public static ViewCarpoolingGeneralItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCarpoolingGeneralItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCarpoolingGeneralItemBinding)bind(component, view, R.layout.view_carpooling_general_item);
  }

  @NonNull
  public static ViewCarpoolingGeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewCarpoolingGeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCarpoolingGeneralItemBinding)inflateInternal(inflater, R.layout.view_carpooling_general_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarpoolingGeneralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewCarpoolingGeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ViewCarpoolingGeneralItemBinding)inflateInternal(inflater, R.layout.view_carpooling_general_item, null, false, component);
  }

  /**
   * Implementations must store the model in mCarpoolingsModel, because getCarpoolingsModel reads
   * that field.
   */
  public abstract void setCarpoolingsModel(@Nullable CarpoolingsViewModel carpoolingsModel);

  @Nullable
  public CarpoolingsViewModel getCarpoolingsModel() {
    return mCarpoolingsModel;
  }
}
