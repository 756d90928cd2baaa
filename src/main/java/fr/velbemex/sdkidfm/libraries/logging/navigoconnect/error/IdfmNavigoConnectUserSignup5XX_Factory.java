package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error;

import dagger.internal.Factory;

public final class IdfmNavigoConnectUserSignup5XX_Factory
    implements Factory<IdfmNavigoConnectUserSignup5XX> {
  /**
   * The factory holds no state, so this single instance is handed out by create().
   */
  private static final IdfmNavigoConnectUserSignup5XX_Factory INSTANCE =
      new IdfmNavigoConnectUserSignup5XX_Factory();

  public static IdfmNavigoConnectUserSignup5XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmNavigoConnectUserSignup5XX newInstance() {
    return new IdfmNavigoConnectUserSignup5XX();
  }

  @Override
  public IdfmNavigoConnectUserSignup5XX get() {
    // Each call yields a distinct object; no scoping is applied here.
    return new IdfmNavigoConnectUserSignup5XX();
  }
}
