package com.quavinia.fusion.feature.trafficinfo.usecase;

import com.quavinia.fusion.feature.trafficinfo.domain.LineRepository;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoRegionalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrafficInfoRegionalUseCase_Factory implements Factory<TrafficInfoRegionalUseCase> {
  private final Provider<LineRepository> lineRepositoryProvider;

  private final Provider<TrafficInfoRegionalRepository> trafficInfoRegionalRepositoryProvider;

  public TrafficInfoRegionalUseCase_Factory(Provider<LineRepository> lineRepositoryProvider,
      Provider<TrafficInfoRegionalRepository> trafficInfoRegionalRepositoryProvider) {
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.trafficInfoRegionalRepositoryProvider = trafficInfoRegionalRepositoryProvider;
  }

  @Override
  public TrafficInfoRegionalUseCase get() {
    // Each call resolves both providers again and builds a new use case; this factory does no
    // caching, so any reuse depends on how the providers are scoped.
    return newInstance(lineRepositoryProvider.get(), trafficInfoRegionalRepositoryProvider.get());
  }

  public static TrafficInfoRegionalUseCase_Factory create(
      Provider<LineRepository> lineRepositoryProvider,
      Provider<TrafficInfoRegionalRepository> trafficInfoRegionalRepositoryProvider) {
    return new TrafficInfoRegionalUseCase_Factory(lineRepositoryProvider, trafficInfoRegionalRepositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold both
   * repositories.
   */
  public static TrafficInfoRegionalUseCase newInstance(LineRepository lineRepository,
      TrafficInfoRegionalRepository trafficInfoRegionalRepository) {
    return new TrafficInfoRegionalUseCase(lineRepository, trafficInfoRegionalRepository);
  }
}
