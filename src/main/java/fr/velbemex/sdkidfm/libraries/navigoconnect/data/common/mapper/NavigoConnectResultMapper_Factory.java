package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper;

import dagger.internal.Factory;

public final class NavigoConnectResultMapper_Factory implements Factory<NavigoConnectResultMapper> {
  /**
   * This factory has no dependencies, so one shared instance is enough. create() always returns
   * it, yet get() still builds a new mapper each time.
   */
  private static final NavigoConnectResultMapper_Factory INSTANCE = new NavigoConnectResultMapper_Factory();

  @Override
  public NavigoConnectResultMapper get() {
    return newInstance();
  }

  public static NavigoConnectResultMapper_Factory create() {
    return INSTANCE;
  }

  public static NavigoConnectResultMapper newInstance() {
    return new NavigoConnectResultMapper();
  }
}
