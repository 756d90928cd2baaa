package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper;

import dagger.internal.Factory;

public final class NavigoConnectResendActivateRequestMapper_Factory implements Factory<NavigoConnectResendActivateRequestMapper> {
  /**
   * There is one shared factory because it has no fields that could differ. create() returns it,
   * and get() builds a fresh mapper on every call.
   */
  private static final NavigoConnectResendActivateRequestMapper_Factory INSTANCE = new NavigoConnectResendActivateRequestMapper_Factory();

  @Override
  public NavigoConnectResendActivateRequestMapper get() {
    return newInstance();
  }

  public static NavigoConnectResendActivateRequestMapper_Factory create() {
    return INSTANCE;
  }

  public static NavigoConnectResendActivateRequestMapper newInstance() {
    return new NavigoConnectResendActivateRequestMapper();
  }
}
