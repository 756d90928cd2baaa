package com.quavinia.fusion.feature.itinerary.ui.details;

import com.quavinia.fusion.feature.itinerary.domain.details.ItineraryFavoriteTransportModeFilterUseCase;
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the assisted factory to the graph. Each get() returns a new factory holding the same
 * two providers.
 */
public final class ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory_Factory implements Factory<ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory> {
  private final Provider<ItineraryFavoriteTransportModeFilterUseCase> filterUseCaseProvider;

  private final Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider;

  public ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory_Factory(
      Provider<ItineraryFavoriteTransportModeFilterUseCase> filterUseCaseProvider,
      Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider) {
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory get() {
    // Providers are passed through unresolved, so no use case is created until a view model is
    // built.
    return newInstance(filterUseCaseProvider, saveUseCaseProvider);
  }

  public static ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory_Factory create(
      Provider<ItineraryFavoriteTransportModeFilterUseCase> filterUseCaseProvider,
      Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider) {
    return new ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory_Factory(filterUseCaseProvider, saveUseCaseProvider);
  }

  /**
   * Lets callers construct the factory directly from providers. It never calls either provider
   * itself.
   */
  public static ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory newInstance(
      Provider<ItineraryFavoriteTransportModeFilterUseCase> filterUseCaseProvider,
      Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider) {
    return new ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory(filterUseCaseProvider, saveUseCaseProvider);
  }
}
