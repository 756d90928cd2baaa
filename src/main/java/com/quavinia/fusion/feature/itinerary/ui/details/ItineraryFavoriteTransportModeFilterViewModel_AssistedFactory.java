package com.quavinia.fusion.feature.itinerary.ui.details;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quavinia.fusion.feature.itinerary.domain.details.ItineraryFavoriteTransportModeFilterUseCase;
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view model for the map entry keyed by its class name. The SavedStateHandle passed to
 * create() is not used.
 */
public final class ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory implements ViewModelAssistedFactory<ItineraryFavoriteTransportModeFilterViewModel> {
  private final Provider<ItineraryFavoriteTransportModeFilterUseCase> filterUseCaseProvider;

  private final Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider;

  @Inject
  ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory(
      Provider<ItineraryFavoriteTransportModeFilterUseCase> filterUseCaseProvider,
      Provider<SaveItineraryFromItineraryDetailUseCase> saveUseCaseProvider) {
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @NonNull
  @Override
  public ItineraryFavoriteTransportModeFilterViewModel create(SavedStateHandle handle) {
    // Both providers are asked again on every call, so whether use cases are shared depends on
    // their own bindings.
    return new ItineraryFavoriteTransportModeFilterViewModel(filterUseCaseProvider.get(), saveUseCaseProvider.get());
  }
}
