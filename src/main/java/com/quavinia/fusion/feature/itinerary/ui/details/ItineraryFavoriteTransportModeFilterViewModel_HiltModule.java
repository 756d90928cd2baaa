package com.quavinia.fusion.feature.itinerary.ui.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Installed in ActivityRetainedComponent, so the binding outlives configuration changes.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = ItineraryFavoriteTransportModeFilterViewModel.class
)
public interface ItineraryFavoriteTransportModeFilterViewModel_HiltModule {
  /**
   * The key must match the view model's fully qualified name. Renaming or moving the class
   * requires updating this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory factory);
}
