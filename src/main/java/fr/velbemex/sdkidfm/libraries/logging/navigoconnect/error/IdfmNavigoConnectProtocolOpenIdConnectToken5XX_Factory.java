package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory
    implements Factory<IdfmNavigoConnectProtocolOpenIdConnectToken5XX> {
  /**
   * No fields are kept, so create() always returns this one shared factory. Both get() and
   * newInstance() build a new object on each call, and no instance is reused between calls.
   */
  private static final IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory INSTANCE =
      new IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory();

  @Override
  public IdfmNavigoConnectProtocolOpenIdConnectToken5XX get() {
    return new IdfmNavigoConnectProtocolOpenIdConnectToken5XX();
  }

  public static IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectProtocolOpenIdConnectToken5XX#IdfmNavigoConnectProtocolOpenIdConnectToken5XX()}.
   */
  public static IdfmNavigoConnectProtocolOpenIdConnectToken5XX
      newInstance() {
    return new IdfmNavigoConnectProtocolOpenIdConnectToken5XX();
  }
}
