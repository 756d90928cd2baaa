/*
 * Registers ItineraryFavoriteTransportModeFilterViewModel with Hilt's view model factory.
 * BindsModule puts the instance into the multibound map of ViewModels in the view model component,
 * under its class name. KeyModule adds that same name to the key set in the activity-retained
 * component. The two strings must stay equal for the factory to build this view model.
 */
package com.quavinia.fusion.feature.itinerary.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules of ItineraryFavoriteTransportModeFilterViewModel: the view model bound into the view model map, and its key listed
 * for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = ItineraryFavoriteTransportModeFilterViewModel.class
)
public final class ItineraryFavoriteTransportModeFilterViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private ItineraryFavoriteTransportModeFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItineraryFavoriteTransportModeFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one entry to the set of names that Hilt checks before using its factory for a view
     * model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel";
    }
  }
}
