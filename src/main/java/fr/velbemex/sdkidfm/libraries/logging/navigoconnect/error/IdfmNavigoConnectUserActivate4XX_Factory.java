package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserActivate4XX_Factory
    implements Factory<IdfmNavigoConnectUserActivate4XX> {
  /**
   * Holding no state, this single factory is what create() always returns. Both get() and
   * newInstance() build a new object each time.
   */
  private static final IdfmNavigoConnectUserActivate4XX_Factory INSTANCE =
      new IdfmNavigoConnectUserActivate4XX_Factory();

  @Override
  public IdfmNavigoConnectUserActivate4XX get() {
    return new IdfmNavigoConnectUserActivate4XX();
  }

  public static IdfmNavigoConnectUserActivate4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectUserActivate4XX#IdfmNavigoConnectUserActivate4XX()}.
   */
  public static IdfmNavigoConnectUserActivate4XX newInstance() {
    return new IdfmNavigoConnectUserActivate4XX();
  }
}
