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
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel;

/**
 * Binding for the view_carpooling_specific_item layout. It exposes the brand and icon images, plus
 * the title, price and open-link texts, and holds the bound CarpoolingSpecificViewModel.
 */
public abstract class ViewCarpoolingSpecificItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView carpoolingOneItemItineraryAlternateBrand;

  @NonNull
  public final AppCompatImageView carpoolingOneItemItineraryAlternateIcone;

  @NonNull
  public final AppCompatTextView carpoolingOneItemItineraryAlternateOpenLink;

  @NonNull
  public final AppCompatTextView carpoolingOneItemItineraryAlternatePrice;

  @NonNull
  public final AppCompatTextView carpoolingOneItemItineraryAlternateTitle;

  /**
   * Stays null until setCarpoolingSpecificItemModel is called. The getter returns the field as is.
   */
  @Bindable
  protected CarpoolingSpecificViewModel mCarpoolingSpecificItemModel;

  protected ViewCarpoolingSpecificItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView carpoolingOneItemItineraryAlternateBrand,
      AppCompatImageView carpoolingOneItemItineraryAlternateIcone,
      AppCompatTextView carpoolingOneItemItineraryAlternateOpenLink,
      AppCompatTextView carpoolingOneItemItineraryAlternatePrice,
      AppCompatTextView carpoolingOneItemItineraryAlternateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpoolingOneItemItineraryAlternateBrand = carpoolingOneItemItineraryAlternateBrand;
    this.carpoolingOneItemItineraryAlternateIcone = carpoolingOneItemItineraryAlternateIcone;
    this.carpoolingOneItemItineraryAlternateOpenLink = carpoolingOneItemItineraryAlternateOpenLink;
    this.carpoolingOneItemItineraryAlternatePrice = carpoolingOneItemItineraryAlternatePrice;
    this.carpoolingOneItemItineraryAlternateTitle = carpoolingOneItemItineraryAlternateTitle;
  }

  /**
   * Uses the default binding component. The view must be inflated from
   * view_carpooling_specific_item, or the cast fails.
   */
  public static ViewCarpoolingSpecificItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCarpoolingSpecificItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCarpoolingSpecificItemBinding)bind(component, view, R.layout.view_carpooling_specific_item);
  }

  @NonNull
  public static ViewCarpoolingSpecificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewCarpoolingSpecificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The binding still wraps the
    // layout's own root view.
    return (ViewCarpoolingSpecificItemBinding)inflateInternal(inflater, R.layout.view_carpooling_specific_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarpoolingSpecificItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewCarpoolingSpecificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the item's root are not resolved against a container
    // until the caller adds the view.
    return (ViewCarpoolingSpecificItemBinding)inflateInternal(inflater, R.layout.view_carpooling_specific_item, null, false, component);
  }

  /**
   * Implementations must store the model in mCarpoolingSpecificItemModel, because
   * getCarpoolingSpecificItemModel reads that field.
   */
  public abstract void setCarpoolingSpecificItemModel(
      @Nullable CarpoolingSpecificViewModel carpoolingSpecificItemModel);

  @Nullable
  public CarpoolingSpecificViewModel getCarpoolingSpecificItemModel() {
    return mCarpoolingSpecificItemModel;
  }
}
