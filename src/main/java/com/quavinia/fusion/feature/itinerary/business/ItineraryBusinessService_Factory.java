package com.quavinia.fusion.feature.itinerary.business;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ItineraryBusinessService_Factory implements Factory<ItineraryBusinessService> {
  @Override
  public ItineraryBusinessService get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily by the holder class on first access. Each get()
   * call still builds a new service.
   */
  public static ItineraryBusinessService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItineraryBusinessService newInstance() {
    return new ItineraryBusinessService();
  }

  private static final class InstanceHolder {
    private static final ItineraryBusinessService_Factory INSTANCE = new ItineraryBusinessService_Factory();
  }
}
