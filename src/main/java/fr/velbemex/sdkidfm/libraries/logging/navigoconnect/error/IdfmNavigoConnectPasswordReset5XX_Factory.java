package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectPasswordReset5XX_Factory
    implements Factory<IdfmNavigoConnectPasswordReset5XX> {
  /**
   * Stateless, so create() always returns this single shared factory. Each call to get() or
   * newInstance() yields a new object.
   */
  private static final IdfmNavigoConnectPasswordReset5XX_Factory INSTANCE =
      new IdfmNavigoConnectPasswordReset5XX_Factory();

  @Override
  public IdfmNavigoConnectPasswordReset5XX get() {
    return new IdfmNavigoConnectPasswordReset5XX();
  }

  public static IdfmNavigoConnectPasswordReset5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectPasswordReset5XX#IdfmNavigoConnectPasswordReset5XX()}.
   */
  public static IdfmNavigoConnectPasswordReset5XX newInstance() {
    return new IdfmNavigoConnectPasswordReset5XX();
  }
}
