package com.quavinia.fusion.feature.trafficinfo.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrafficInfoRegionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrafficInfoRegionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance, created lazily on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() returns null, so injected keys are never null.
    return Preconditions.checkNotNullFromProvides(TrafficInfoRegionalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on first access to create(), which gives lazy,
   * thread-safe creation of the single instance.
   */
  private static final class InstanceHolder {
    private static final TrafficInfoRegionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrafficInfoRegionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
