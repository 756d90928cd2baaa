package fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper;

import dagger.internal.Factory;

public final class NavigoConnectRegisterRequestMapper_Factory implements Factory<NavigoConnectRegisterRequestMapper> {
  private static final NavigoConnectRegisterRequestMapper_Factory INSTANCE = new NavigoConnectRegisterRequestMapper_Factory();

  @Override
  public NavigoConnectRegisterRequestMapper get() {
    return newInstance();
  }

  public static NavigoConnectRegisterRequestMapper_Factory create() {
    // create() always returns the same shared factory, since it holds no fields. Each get() still
    // returns a new mapper.
    return INSTANCE;
  }

  public static NavigoConnectRegisterRequestMapper newInstance() {
    return new NavigoConnectRegisterRequestMapper();
  }
}
