package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserSignup4XX_Factory
    implements Factory<IdfmNavigoConnectUserSignup4XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmNavigoConnectUserSignup4XX_Factory INSTANCE =
      new IdfmNavigoConnectUserSignup4XX_Factory();

  public static IdfmNavigoConnectUserSignup4XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmNavigoConnectUserSignup4XX newInstance() {
    return new IdfmNavigoConnectUserSignup4XX();
  }

  @Override
  public IdfmNavigoConnectUserSignup4XX get() {
    // Builds a new object on every call; nothing is cached here.
    return new IdfmNavigoConnectUserSignup4XX();
  }
}
