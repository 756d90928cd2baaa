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
 * Lives in ActivityRetainedComponent, so the factory binding survives configuration changes.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = SaveItineraryFromItineraryDetailViewModel.class
)
public interface SaveItineraryFromItineraryDetailViewModel_HiltModule {
  /**
   * The key must stay the view model's fully qualified name and be updated if the class is renamed
   * or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SaveItineraryFromItineraryDetailViewModel_AssistedFactory factory);
}
