package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserUpdate5XX_Factory
    implements Factory<IdfmNavigoConnectUserUpdate5XX> {
  /**
   * The factory holds no state, so this single instance is handed out by create().
   */
  private static final IdfmNavigoConnectUserUpdate5XX_Factory INSTANCE =
      new IdfmNavigoConnectUserUpdate5XX_Factory();

  public static IdfmNavigoConnectUserUpdate5XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmNavigoConnectUserUpdate5XX newInstance() {
    return new IdfmNavigoConnectUserUpdate5XX();
  }

  @Override
  public IdfmNavigoConnectUserUpdate5XX get() {
    // Each call yields a distinct object; no scoping is applied here.
    return new IdfmNavigoConnectUserUpdate5XX();
  }
}
