package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisContractInvalidation4XX_Factory
    implements Factory<IdfmSisContractInvalidation4XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisContractInvalidation4XX_Factory INSTANCE =
      new IdfmSisContractInvalidation4XX_Factory();

  public static IdfmSisContractInvalidation4XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisContractInvalidation4XX newInstance() {
    return new IdfmSisContractInvalidation4XX();
  }

  @Override
  public IdfmSisContractInvalidation4XX get() {
    // Builds a new object on every call; nothing is cached here.
    return new IdfmSisContractInvalidation4XX();
  }
}
