package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisConfirmation4XX_Factory
    implements Factory<IdfmSisConfirmation4XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisConfirmation4XX_Factory INSTANCE =
      new IdfmSisConfirmation4XX_Factory();

  public static IdfmSisConfirmation4XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisConfirmation4XX newInstance() {
    return new IdfmSisConfirmation4XX();
  }

  @Override
  public IdfmSisConfirmation4XX get() {
    // A new object on every call; nothing cached.
    return new IdfmSisConfirmation4XX();
  }
}
