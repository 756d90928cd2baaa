package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory
    implements Factory<IdfmNavigoConnectProtocolOpenIdConnectlogout5XX> {
  /**
   * The type name keeps "logout" in lower case and must stay exactly as declared. The factory is
   * stateless, so create() always returns this copy while get() builds new objects.
   */
  private static final IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory INSTANCE =
      new IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory();

  @Override
  public IdfmNavigoConnectProtocolOpenIdConnectlogout5XX get() {
    return new IdfmNavigoConnectProtocolOpenIdConnectlogout5XX();
  }

  public static IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectProtocolOpenIdConnectlogout5XX#IdfmNavigoConnectProtocolOpenIdConnectlogout5XX()}.
   */
  public static IdfmNavigoConnectProtocolOpenIdConnectlogout5XX
      newInstance() {
    return new IdfmNavigoConnectProtocolOpenIdConnectlogout5XX();
  }
}
