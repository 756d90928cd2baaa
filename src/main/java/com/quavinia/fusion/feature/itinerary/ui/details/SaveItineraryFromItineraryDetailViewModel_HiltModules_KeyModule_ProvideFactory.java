package com.quavinia.fusion.feature.itinerary.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns the same instance.
 */
@DaggerGenerated
public final class SaveItineraryFromItineraryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveItineraryFromItineraryDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Initialised lazily and thread-safely by class loading on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(SaveItineraryFromItineraryDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveItineraryFromItineraryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveItineraryFromItineraryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
