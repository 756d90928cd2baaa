package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory
    implements Factory<IdfmNavigoConnectProtocolOpenIdConnectLogout4XX> {
  /**
   * Holding no state, this one shared factory is all that create() ever returns. Both get() and
   * newInstance() construct a new object on each call, with nothing cached.
   */
  private static final IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory INSTANCE =
      new IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory();

  @Override
  public IdfmNavigoConnectProtocolOpenIdConnectLogout4XX get() {
    return new IdfmNavigoConnectProtocolOpenIdConnectLogout4XX();
  }

  public static IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectProtocolOpenIdConnectLogout4XX#IdfmNavigoConnectProtocolOpenIdConnectLogout4XX()}.
   */
  public static IdfmNavigoConnectProtocolOpenIdConnectLogout4XX
      newInstance() {
    return new IdfmNavigoConnectProtocolOpenIdConnectLogout4XX();
  }
}
