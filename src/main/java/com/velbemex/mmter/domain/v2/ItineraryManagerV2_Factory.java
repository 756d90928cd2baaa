package com.velbemex.mmter.domain.v2;

import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.StationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ItineraryManagerV2 from three providers passed in constructor parameter order.
 */
public final class ItineraryManagerV2_Factory implements Factory<ItineraryManagerV2> {
  private final Provider<PassengerManagerV2> passengerManagerProvider;

  private final Provider<ItineraryClient> itineraryClientProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  public ItineraryManagerV2_Factory(Provider<PassengerManagerV2> passengerManagerProvider,
      Provider<ItineraryClient> itineraryClientProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    this.passengerManagerProvider = passengerManagerProvider;
    this.itineraryClientProvider = itineraryClientProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  public static ItineraryManagerV2_Factory create(
      Provider<PassengerManagerV2> passengerManagerProvider,
      Provider<ItineraryClient> itineraryClientProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    // Same as calling the constructor; kept as a static entry point.
    return new ItineraryManagerV2_Factory(passengerManagerProvider, itineraryClientProvider, stationRepositoryProvider);
  }

  /**
   * Builds from ready instances, bypassing the providers.
   */
  public static ItineraryManagerV2 newInstance(PassengerManagerV2 passengerManager,
      ItineraryClient itineraryClient, StationRepository stationRepository) {
    return new ItineraryManagerV2(passengerManager, itineraryClient, stationRepository);
  }

  /**
   * Makes a new instance and calls each provider once on every call; this factory keeps no
   * instance.
   */
  @Override
  public ItineraryManagerV2 get() {
    return new ItineraryManagerV2(passengerManagerProvider.get(), itineraryClientProvider.get(), stationRepositoryProvider.get());
  }
}
