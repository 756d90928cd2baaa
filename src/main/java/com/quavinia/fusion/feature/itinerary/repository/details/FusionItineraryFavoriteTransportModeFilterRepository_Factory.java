package com.quavinia.fusion.feature.itinerary.repository.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FusionItineraryFavoriteTransportModeFilterRepository_Factory implements Factory<FusionItineraryFavoriteTransportModeFilterRepository> {
  @Override
  public FusionItineraryFavoriteTransportModeFilterRepository get() {
    // Each call builds a new repository; this factory keeps no instance between calls.
    return newInstance();
  }

  public static FusionItineraryFavoriteTransportModeFilterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FusionItineraryFavoriteTransportModeFilterRepository newInstance() {
    return new FusionItineraryFavoriteTransportModeFilterRepository();
  }

  /**
   * The factory holds no state, so one instance is shared. The JVM creates it on the first
   * create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final FusionItineraryFavoriteTransportModeFilterRepository_Factory INSTANCE = new FusionItineraryFavoriteTransportModeFilterRepository_Factory();
  }
}
