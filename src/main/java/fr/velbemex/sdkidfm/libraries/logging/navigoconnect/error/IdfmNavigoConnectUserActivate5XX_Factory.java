package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserActivate5XX_Factory
    implements Factory<IdfmNavigoConnectUserActivate5XX> {
  /**
   * No state is kept, so create() always returns this one shared factory. Each get() or
   * newInstance() call constructs a fresh object.
   */
  private static final IdfmNavigoConnectUserActivate5XX_Factory INSTANCE =
      new IdfmNavigoConnectUserActivate5XX_Factory();

  @Override
  public IdfmNavigoConnectUserActivate5XX get() {
    return new IdfmNavigoConnectUserActivate5XX();
  }

  public static IdfmNavigoConnectUserActivate5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectUserActivate5XX#IdfmNavigoConnectUserActivate5XX()}.
   */
  public static IdfmNavigoConnectUserActivate5XX newInstance() {
    return new IdfmNavigoConnectUserActivate5XX();
  }
}
