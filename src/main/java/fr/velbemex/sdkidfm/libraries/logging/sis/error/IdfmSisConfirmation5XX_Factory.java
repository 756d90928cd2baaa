package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisConfirmation5XX_Factory
    implements Factory<IdfmSisConfirmation5XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisConfirmation5XX_Factory INSTANCE =
      new IdfmSisConfirmation5XX_Factory();

  public static IdfmSisConfirmation5XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisConfirmation5XX newInstance() {
    return new IdfmSisConfirmation5XX();
  }

  @Override
  public IdfmSisConfirmation5XX get() {
    // A new object on every call; nothing cached.
    return new IdfmSisConfirmation5XX();
  }
}
