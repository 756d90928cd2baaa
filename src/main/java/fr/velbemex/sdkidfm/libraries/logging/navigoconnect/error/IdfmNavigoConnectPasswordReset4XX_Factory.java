package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectPasswordReset4XX_Factory
    implements Factory<IdfmNavigoConnectPasswordReset4XX> {
  /**
   * No state is kept, so this one shared factory is what create() always returns. get() and
   * newInstance() each build a fresh object.
   */
  private static final IdfmNavigoConnectPasswordReset4XX_Factory INSTANCE =
      new IdfmNavigoConnectPasswordReset4XX_Factory();

  @Override
  public IdfmNavigoConnectPasswordReset4XX get() {
    return new IdfmNavigoConnectPasswordReset4XX();
  }

  public static IdfmNavigoConnectPasswordReset4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectPasswordReset4XX#IdfmNavigoConnectPasswordReset4XX()}.
   */
  public static IdfmNavigoConnectPasswordReset4XX newInstance() {
    return new IdfmNavigoConnectPasswordReset4XX();
  }
}
