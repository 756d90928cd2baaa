package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.AlternativeItinerariesDisruptionView;
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel;

/**
 * Binding for the disruption-message include. It holds the root LinearLayout, the contextual
 * header, the alternative-itineraries view and the summary text, with one bindable view model.
 */
public abstract class IncludeDisruptionMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ItineraryResultDisruptionView;

  @NonNull
  public final AlternativeItinerariesDisruptionView alternativeItinerariesDisruptionView;

  @NonNull
  public final DisruptionHeaderContextualView disruptionHeaderMessageView;

  @NonNull
  public final TextView disruptionSummaryMessageView;

  @Bindable
  protected DisruptionBannerViewModel mDisruptionModel;

  protected IncludeDisruptionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ItineraryResultDisruptionView,
      AlternativeItinerariesDisruptionView alternativeItinerariesDisruptionView,
      DisruptionHeaderContextualView disruptionHeaderMessageView, TextView disruptionSummaryMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItineraryResultDisruptionView = ItineraryResultDisruptionView;
    this.alternativeItinerariesDisruptionView = alternativeItinerariesDisruptionView;
    this.disruptionHeaderMessageView = disruptionHeaderMessageView;
    this.disruptionSummaryMessageView = disruptionSummaryMessageView;
  }

  @Nullable
  public DisruptionBannerViewModel getDisruptionModel() {
    return mDisruptionModel;
  }

  /**
   * Implementations must flag the model dirty and request a rebind. Assigning the field alone
   * leaves the header and the lines stale.
   */
  public abstract void setDisruptionModel(@Nullable DisruptionBannerViewModel DisruptionModel);

  @NonNull
  public static IncludeDisruptionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies to this overload and to the two below it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDisruptionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeDisruptionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static IncludeDisruptionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes the concrete binding class. A null root with attachToRoot false
    // returns an unattached view.
    return ViewDataBinding.<IncludeDisruptionMessageBinding>inflateInternal(inflater, R.layout.include_disruption_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static IncludeDisruptionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDisruptionMessageBinding>inflateInternal(inflater, R.layout.include_disruption_message, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unused")
  public static IncludeDisruptionMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (IncludeDisruptionMessageBinding)bind(component, view, R.layout.include_disruption_message);
  }
}
