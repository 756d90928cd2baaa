package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserResendActivate5XX_Factory
    implements Factory<IdfmNavigoConnectUserResendActivate5XX> {
  /**
   * Stateless, so this single shared factory is what create() always returns. Every get() or
   * newInstance() call constructs a separate new instance, never a reused one.
   */
  private static final IdfmNavigoConnectUserResendActivate5XX_Factory INSTANCE =
      new IdfmNavigoConnectUserResendActivate5XX_Factory();

  @Override
  public IdfmNavigoConnectUserResendActivate5XX get() {
    return new IdfmNavigoConnectUserResendActivate5XX();
  }

  public static IdfmNavigoConnectUserResendActivate5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectUserResendActivate5XX#IdfmNavigoConnectUserResendActivate5XX()}.
   */
  public static IdfmNavigoConnectUserResendActivate5XX
      newInstance() {
    return new IdfmNavigoConnectUserResendActivate5XX();
  }
}
