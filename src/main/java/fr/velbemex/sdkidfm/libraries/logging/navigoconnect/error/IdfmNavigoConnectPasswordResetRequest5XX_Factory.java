package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectPasswordResetRequest5XX_Factory
    implements Factory<IdfmNavigoConnectPasswordResetRequest5XX> {
  /**
   * Because the factory carries no fields, a single shared copy suffices and create() always hands
   * it out. Each get() or newInstance() call still builds a separate instance.
   */
  private static final IdfmNavigoConnectPasswordResetRequest5XX_Factory INSTANCE =
      new IdfmNavigoConnectPasswordResetRequest5XX_Factory();

  @Override
  public IdfmNavigoConnectPasswordResetRequest5XX get() {
    return new IdfmNavigoConnectPasswordResetRequest5XX();
  }

  public static IdfmNavigoConnectPasswordResetRequest5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectPasswordResetRequest5XX#IdfmNavigoConnectPasswordResetRequest5XX()}.
   */
  public static IdfmNavigoConnectPasswordResetRequest5XX
      newInstance() {
    return new IdfmNavigoConnectPasswordResetRequest5XX();
  }
}
