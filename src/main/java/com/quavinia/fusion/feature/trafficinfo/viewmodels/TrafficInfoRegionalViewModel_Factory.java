package com.quavinia.fusion.feature.trafficinfo.viewmodels;

import com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoRegionalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrafficInfoRegionalViewModel_Factory implements Factory<TrafficInfoRegionalViewModel> {
  private final Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider;

  public TrafficInfoRegionalViewModel_Factory(
      Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider) {
    this.trafficInfoRegionalUseCaseProvider = trafficInfoRegionalUseCaseProvider;
  }

  @Override
  public TrafficInfoRegionalViewModel get() {
    // Each call builds a new view model from a freshly resolved use case; this factory keeps no
    // instance.
    return newInstance(trafficInfoRegionalUseCaseProvider.get());
  }

  public static TrafficInfoRegionalViewModel_Factory create(
      Provider<TrafficInfoRegionalUseCase> trafficInfoRegionalUseCaseProvider) {
    return new TrafficInfoRegionalViewModel_Factory(trafficInfoRegionalUseCaseProvider);
  }

  /**
   * Direct construction path used when the use case is already resolved.
   */
  public static TrafficInfoRegionalViewModel newInstance(
      TrafficInfoRegionalUseCase trafficInfoRegionalUseCase) {
    return new TrafficInfoRegionalViewModel(trafficInfoRegionalUseCase);
  }
}
