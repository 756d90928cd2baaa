package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisAskPayment4XX_Factory
    implements Factory<IdfmSisAskPayment4XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisAskPayment4XX_Factory INSTANCE =
      new IdfmSisAskPayment4XX_Factory();

  public static IdfmSisAskPayment4XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisAskPayment4XX newInstance() {
    return new IdfmSisAskPayment4XX();
  }

  @Override
  public IdfmSisAskPayment4XX get() {
    // A new object on every call; nothing is cached.
    return new IdfmSisAskPayment4XX();
  }
}
