package com.quavinia.fusion.feature.trafficinfo.viewmodels;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoRegionalUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrafficInfoRegionalViewModel_AssistedFactory implements ViewModelAssistedFactory<TrafficInfoRegionalViewModel> {
  private final Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCase;

  @Inject
  TrafficInfoRegionalViewModel_AssistedFactory(
      Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCase) {
    this.trafficInfoRegionalUseCase = trafficInfoRegionalUseCase;
  }

  @Override
  @NonNull
  public TrafficInfoRegionalViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. The use case is fetched from the provider only here, once
    // for each view model created, not when the factory is built.
    return new TrafficInfoRegionalViewModel(trafficInfoRegionalUseCase.get());
  }
}
