package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory
    implements Factory<IdfmNavigoConnectProtocolOpenIdConnectToken4XX> {
  /**
   * The factory holds no fields, so create() always returns this single shared copy. Both get()
   * and newInstance() create a fresh object on every call, and nothing is cached between calls.
   */
  private static final IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory INSTANCE =
      new IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory();

  @Override
  public IdfmNavigoConnectProtocolOpenIdConnectToken4XX get() {
    return new IdfmNavigoConnectProtocolOpenIdConnectToken4XX();
  }

  public static IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectProtocolOpenIdConnectToken4XX#IdfmNavigoConnectProtocolOpenIdConnectToken4XX()}.
   */
  public static IdfmNavigoConnectProtocolOpenIdConnectToken4XX
      newInstance() {
    return new IdfmNavigoConnectProtocolOpenIdConnectToken4XX();
  }
}
