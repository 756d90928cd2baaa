package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisAskPayment5XX_Factory
    implements Factory<IdfmSisAskPayment5XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisAskPayment5XX_Factory INSTANCE =
      new IdfmSisAskPayment5XX_Factory();

  public static IdfmSisAskPayment5XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisAskPayment5XX newInstance() {
    return new IdfmSisAskPayment5XX();
  }

  @Override
  public IdfmSisAskPayment5XX get() {
    // A new object on every call; nothing is cached.
    return new IdfmSisAskPayment5XX();
  }
}
