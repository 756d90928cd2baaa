package com.quavinia.fusion.feature.itinerary.ui.details;

import com.quavinia.fusion.feature.itinerary.domain.details.ItineraryFavoriteTransportModeFilterUseCase;
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model with the filter use case first and the save use case second, matching its
 * constructor order.
 */
@DaggerGenerated
public final class ItineraryFavoriteTransportModeFilterViewModel_Factory implements Factory<ItineraryFavoriteTransportModeFilterViewModel> {
  private final Provider<ItineraryFavoriteTransportModeFilterUseCase> transportModeFilterUseCaseProvider;

  private final Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider;

  public ItineraryFavoriteTransportModeFilterViewModel_Factory(
      Provider<ItineraryFavoriteTransportModeFilterUseCase> transportModeFilterUseCaseProvider,
      Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider) {
    this.transportModeFilterUseCaseProvider = transportModeFilterUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public ItineraryFavoriteTransportModeFilterViewModel get() {
    // Both providers are read on every call, so each get() returns a separate view model.
    return newInstance(transportModeFilterUseCaseProvider.get(), saveUseCaseProvider.get());
  }

  public static ItineraryFavoriteTransportModeFilterViewModel_Factory create(
      Provider<ItineraryFavoriteTransportModeFilterUseCase> transportModeFilterUseCaseProvider,
      Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider) {
    return new ItineraryFavoriteTransportModeFilterViewModel_Factory(transportModeFilterUseCaseProvider, saveUseCaseProvider);
  }

  /**
   * Static so tests or other factories can build the view model without providers.
   */
  public static ItineraryFavoriteTransportModeFilterViewModel newInstance(
      ItineraryFavoriteTransportModeFilterUseCase transportModeFilterUseCase,
      SaveItineraryFromItineraryDetailUseCase saveUseCase) {
    return new ItineraryFavoriteTransportModeFilterViewModel(transportModeFilterUseCase, saveUseCase);
  }
}
