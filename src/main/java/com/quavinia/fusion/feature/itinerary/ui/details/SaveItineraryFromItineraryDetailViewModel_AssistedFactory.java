package com.quavinia.fusion.feature.itinerary.ui.details;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds SaveItineraryFromItineraryDetailViewModel from one use case. The SavedStateHandle passed
 * to create() is ignored.
 */
public final class SaveItineraryFromItineraryDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<SaveItineraryFromItineraryDetailViewModel> {
  private final Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider;

  @Inject
  SaveItineraryFromItineraryDetailViewModel_AssistedFactory(
      Provider<SaveItineraryFromItineraryDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @NonNull
  @Override
  public SaveItineraryFromItineraryDetailViewModel create(SavedStateHandle handle) {
    // Calls get() once per view model, so sharing of the use case depends on how its binding is
    // scoped.
    return new SaveItineraryFromItineraryDetailViewModel(useCaseProvider.get());
  }
}
