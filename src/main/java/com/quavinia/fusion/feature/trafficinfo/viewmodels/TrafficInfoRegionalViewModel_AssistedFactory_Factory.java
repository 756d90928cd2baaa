package com.quavinia.fusion.feature.trafficinfo.viewmodels;

import com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoRegionalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficInfoRegionalViewModel_AssistedFactory_Factory implements Factory<TrafficInfoRegionalViewModel_AssistedFactory> {
  private final Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider;

  public TrafficInfoRegionalViewModel_AssistedFactory_Factory(
      Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider) {
    this.trafficInfoRegionalUseCaseProvider = trafficInfoRegionalUseCaseProvider;
  }

  @Override
  public TrafficInfoRegionalViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its value, so no use case is resolved until create
    // runs on the returned factory.
    return newInstance(trafficInfoRegionalUseCaseProvider);
  }

  public static TrafficInfoRegionalViewModel_AssistedFactory_Factory create(
      Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider) {
    return new TrafficInfoRegionalViewModel_AssistedFactory_Factory(trafficInfoRegionalUseCaseProvider);
  }

  /**
   * This builds the assisted factory straight from a provider, without a Factory instance. Each
   * call returns a new assisted factory.
   */
  public static TrafficInfoRegionalViewModel_AssistedFactory newInstance(
      Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider) {
    return new TrafficInfoRegionalViewModel_AssistedFactory(trafficInfoRegionalUseCaseProvider);
  }
}
