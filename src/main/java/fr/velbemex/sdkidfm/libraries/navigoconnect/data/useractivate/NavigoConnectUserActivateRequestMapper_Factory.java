package fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate;

import dagger.internal.Factory;

public final class NavigoConnectUserActivateRequestMapper_Factory implements Factory<NavigoConnectUserActivateRequestMapper> {
  /**
   * The factory is shared because it has no fields. create() always returns it, and every get()
   * constructs a separate mapper.
   */
  private static final NavigoConnectUserActivateRequestMapper_Factory INSTANCE = new NavigoConnectUserActivateRequestMapper_Factory();

  @Override
  public NavigoConnectUserActivateRequestMapper get() {
    return newInstance();
  }

  public static NavigoConnectUserActivateRequestMapper_Factory create() {
    return INSTANCE;
  }

  public static NavigoConnectUserActivateRequestMapper newInstance() {
    return new NavigoConnectUserActivateRequestMapper();
  }
}
