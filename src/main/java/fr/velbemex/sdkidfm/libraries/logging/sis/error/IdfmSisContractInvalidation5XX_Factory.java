package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisContractInvalidation5XX_Factory
    implements Factory<IdfmSisContractInvalidation5XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisContractInvalidation5XX_Factory INSTANCE =
      new IdfmSisContractInvalidation5XX_Factory();

  public static IdfmSisContractInvalidation5XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisContractInvalidation5XX newInstance() {
    return new IdfmSisContractInvalidation5XX();
  }

  @Override
  public IdfmSisContractInvalidation5XX get() {
    // Builds a new object on every call; nothing is cached here.
    return new IdfmSisContractInvalidation5XX();
  }
}
