package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserUpdate4XX_Factory
    implements Factory<IdfmNavigoConnectUserUpdate4XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmNavigoConnectUserUpdate4XX_Factory INSTANCE =
      new IdfmNavigoConnectUserUpdate4XX_Factory();

  public static IdfmNavigoConnectUserUpdate4XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmNavigoConnectUserUpdate4XX newInstance() {
    return new IdfmNavigoConnectUserUpdate4XX();
  }

  @Override
  public IdfmNavigoConnectUserUpdate4XX get() {
    // Builds a new object on every call; nothing is cached here.
    return new IdfmNavigoConnectUserUpdate4XX();
  }
}
