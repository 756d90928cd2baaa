package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper;

import dagger.internal.Factory;

public final class NavigoConnectResetPasswordRequestMapper_Factory implements Factory<NavigoConnectResetPasswordRequestMapper> {
  /**
   * A single instance suffices because the factory holds no dependencies. get() still returns a
   * new mapper every time.
   */
  private static final NavigoConnectResetPasswordRequestMapper_Factory INSTANCE = new NavigoConnectResetPasswordRequestMapper_Factory();

  @Override
  public NavigoConnectResetPasswordRequestMapper get() {
    return newInstance();
  }

  public static NavigoConnectResetPasswordRequestMapper_Factory create() {
    return INSTANCE;
  }

  public static NavigoConnectResetPasswordRequestMapper newInstance() {
    return new NavigoConnectResetPasswordRequestMapper();
  }
}
