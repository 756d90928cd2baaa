package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUser5XX_Factory
    implements Factory<IdfmNavigoConnectUser5XX> {
  /**
   * The factory has no fields, so create() always hands out this copy. Each get() or newInstance()
   * returns a new object.
   */
  private static final IdfmNavigoConnectUser5XX_Factory INSTANCE =
      new IdfmNavigoConnectUser5XX_Factory();

  @Override
  public IdfmNavigoConnectUser5XX get() {
    return new IdfmNavigoConnectUser5XX();
  }

  public static IdfmNavigoConnectUser5XX_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link IdfmNavigoConnectUser5XX#IdfmNavigoConnectUser5XX()}.
   */
  public static IdfmNavigoConnectUser5XX newInstance() {
    return new IdfmNavigoConnectUser5XX();
  }
}
