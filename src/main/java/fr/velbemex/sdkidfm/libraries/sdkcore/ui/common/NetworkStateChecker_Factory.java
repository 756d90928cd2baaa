package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

public final class NetworkStateChecker_Factory implements Factory<NetworkStateChecker> {
  /**
   * One shared factory is enough because it holds no state. create() always returns it, yet get()
   * still builds a new checker.
   */
  private static final NetworkStateChecker_Factory INSTANCE = new NetworkStateChecker_Factory();

  @Override
  public NetworkStateChecker get() {
    return newInstance();
  }

  public static NetworkStateChecker_Factory create() {
    return INSTANCE;
  }

  public static NetworkStateChecker newInstance() {
    return new NetworkStateChecker();
  }
}
