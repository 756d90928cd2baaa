package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUser4XX_Factory
    implements Factory<IdfmNavigoConnectUser4XX> {
  /**
   * Stateless, so create() always returns this one shared factory. Every get() or newInstance()
   * call builds a new object.
   */
  private static final IdfmNavigoConnectUser4XX_Factory INSTANCE =
      new IdfmNavigoConnectUser4XX_Factory();

  @Override
  public IdfmNavigoConnectUser4XX get() {
    return new IdfmNavigoConnectUser4XX();
  }

  public static IdfmNavigoConnectUser4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectUser4XX#IdfmNavigoConnectUser4XX()}.
   */
  public static IdfmNavigoConnectUser4XX newInstance() {
    return new IdfmNavigoConnectUser4XX();
  }
}
