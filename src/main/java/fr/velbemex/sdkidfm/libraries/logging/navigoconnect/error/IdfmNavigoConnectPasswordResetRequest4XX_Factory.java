package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectPasswordResetRequest4XX_Factory
    implements Factory<IdfmNavigoConnectPasswordResetRequest4XX> {
  /**
   * The factory carries no fields, so one shared copy is enough and create() always returns it.
   * Every get() or newInstance() builds a new instance.
   */
  private static final IdfmNavigoConnectPasswordResetRequest4XX_Factory INSTANCE =
      new IdfmNavigoConnectPasswordResetRequest4XX_Factory();

  @Override
  public IdfmNavigoConnectPasswordResetRequest4XX get() {
    return new IdfmNavigoConnectPasswordResetRequest4XX();
  }

  public static IdfmNavigoConnectPasswordResetRequest4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectPasswordResetRequest4XX#IdfmNavigoConnectPasswordResetRequest4XX()}.
   */
  public static IdfmNavigoConnectPasswordResetRequest4XX
      newInstance() {
    return new IdfmNavigoConnectPasswordResetRequest4XX();
  }
}
