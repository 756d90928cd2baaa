package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserResendActivate4XX_Factory
    implements Factory<IdfmNavigoConnectUserResendActivate4XX> {
  /**
   * The factory holds no fields, so one shared copy serves every create() call. Both get() and
   * newInstance() build a new instance on every call.
   */
  private static final IdfmNavigoConnectUserResendActivate4XX_Factory INSTANCE =
      new IdfmNavigoConnectUserResendActivate4XX_Factory();

  @Override
  public IdfmNavigoConnectUserResendActivate4XX get() {
    return new IdfmNavigoConnectUserResendActivate4XX();
  }

  public static IdfmNavigoConnectUserResendActivate4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectUserResendActivate4XX#IdfmNavigoConnectUserResendActivate4XX()}.
   */
  public static IdfmNavigoConnectUserResendActivate4XX
      newInstance() {
    return new IdfmNavigoConnectUserResendActivate4XX();
  }
}
