package com.quavinia.fusion.feature.itinerary.ui.details;

import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the save view model with its single use case.
 */
@DaggerGenerated
public final class SaveItineraryFromItineraryDetailViewModel_Factory implements Factory<SaveItineraryFromItineraryDetailViewModel> {
  private final Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider;

  public SaveItineraryFromItineraryDetailViewModel_Factory(
      Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SaveItineraryFromItineraryDetailViewModel get() {
    // The use case is fetched per call, so each get() builds a new view model.
    return newInstance(useCaseProvider.get());
  }

  public static SaveItineraryFromItineraryDetailViewModel_Factory create(
      Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider) {
    return new SaveItineraryFromItineraryDetailViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers construct without a provider.
   */
  public static SaveItineraryFromItineraryDetailViewModel newInstance(
      SaveItineraryFromItineraryDetailUseCase useCase) {
    return new SaveItineraryFromItineraryDetailViewModel(useCase);
  }
}
