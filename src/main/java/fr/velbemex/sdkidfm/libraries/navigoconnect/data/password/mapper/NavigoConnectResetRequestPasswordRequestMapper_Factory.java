package fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper;

import dagger.internal.Factory;

public final class NavigoConnectResetRequestPasswordRequestMapper_Factory implements Factory<NavigoConnectResetRequestPasswordRequestMapper> {
  /**
   * This factory holds no state, so a single shared factory is kept. create() always returns it,
   * while get() makes a new mapper per call.
   */
  private static final NavigoConnectResetRequestPasswordRequestMapper_Factory INSTANCE = new NavigoConnectResetRequestPasswordRequestMapper_Factory();

  @Override
  public NavigoConnectResetRequestPasswordRequestMapper get() {
    return newInstance();
  }

  public static NavigoConnectResetRequestPasswordRequestMapper_Factory create() {
    return INSTANCE;
  }

  public static NavigoConnectResetRequestPasswordRequestMapper newInstance() {
    return new NavigoConnectResetRequestPasswordRequestMapper();
  }
}
