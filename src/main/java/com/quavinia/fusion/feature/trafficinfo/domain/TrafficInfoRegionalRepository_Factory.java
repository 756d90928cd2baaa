package com.quavinia.fusion.feature.trafficinfo.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for a repository without dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficInfoRegionalRepository_Factory implements Factory<TrafficInfoRegionalRepository> {
  @Override
  public TrafficInfoRegionalRepository get() {
    return newInstance();
  }

  public static TrafficInfoRegionalRepository_Factory create() {
    // The factory holds no state, so one shared instance is enough; get() still builds a new
    // repository each time.
    return InstanceHolder.INSTANCE;
  }

  public static TrafficInfoRegionalRepository newInstance() {
    return new TrafficInfoRegionalRepository();
  }

  private static final class InstanceHolder {
    private static final TrafficInfoRegionalRepository_Factory INSTANCE = new TrafficInfoRegionalRepository_Factory();
  }
}
