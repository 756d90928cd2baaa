package com.quavinia.fusion.feature.itinerary.domain.details;

import com.quavinia.fusion.feature.itinerary.repository.details.ItineraryFavoriteTransportModeFilterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ItineraryFavoriteTransportModeFilterUseCase_Factory implements Factory<ItineraryFavoriteTransportModeFilterUseCase> {
  private final Provider<ItineraryFavoriteTransportModeFilterRepository> repositoryProvider;

  public ItineraryFavoriteTransportModeFilterUseCase_Factory(
      Provider<ItineraryFavoriteTransportModeFilterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItineraryFavoriteTransportModeFilterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ItineraryFavoriteTransportModeFilterUseCase_Factory create(
      Provider<ItineraryFavoriteTransportModeFilterRepository> repositoryProvider) {
    return new ItineraryFavoriteTransportModeFilterUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an already obtained repository. get() delegates here after
   * resolving the provider.
   */
  public static ItineraryFavoriteTransportModeFilterUseCase newInstance(
      ItineraryFavoriteTransportModeFilterRepository repository) {
    return new ItineraryFavoriteTransportModeFilterUseCase(repository);
  }
}
