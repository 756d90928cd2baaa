package com.quavinia.fusion.feature.itinerary.ui.details;

import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new assisted factory on each get(), wrapping the same use case provider.
 */
public final class SaveItineraryFromItineraryDetailViewModel_AssistedFactory_Factory implements Factory<SaveItineraryFromItineraryDetailViewModel_AssistedFactory> {
  private final Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider;

  public SaveItineraryFromItineraryDetailViewModel_AssistedFactory_Factory(
      Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SaveItineraryFromItineraryDetailViewModel_AssistedFactory get() {
    // The provider is handed over unresolved. The use case is obtained only when a view model is
    // created.
    return newInstance(useCaseProvider);
  }

  public static SaveItineraryFromItineraryDetailViewModel_AssistedFactory_Factory create(
      Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider) {
    return new SaveItineraryFromItineraryDetailViewModel_AssistedFactory_Factory(useCaseProvider);
  }

  /**
   * Constructs the factory directly from a provider without calling it.
   */
  public static SaveItineraryFromItineraryDetailViewModel_AssistedFactory newInstance(
      Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider) {
    return new SaveItineraryFromItineraryDetailViewModel_AssistedFactory(useCaseProvider);
  }
}
