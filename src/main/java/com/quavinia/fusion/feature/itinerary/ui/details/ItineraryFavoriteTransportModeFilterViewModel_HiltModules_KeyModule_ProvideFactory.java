package com.quavinia.fusion.feature.itinerary.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model's key string, so one shared instance suffices.
 */
@DaggerGenerated
public final class ItineraryFavoriteTransportModeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItineraryFavoriteTransportModeFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class defers creating the singleton until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(ItineraryFavoriteTransportModeFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItineraryFavoriteTransportModeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItineraryFavoriteTransportModeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
