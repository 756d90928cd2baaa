package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisConfirmation4XXRefused_Factory
    implements Factory<IdfmSisConfirmation4XXRefused> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisConfirmation4XXRefused_Factory INSTANCE =
      new IdfmSisConfirmation4XXRefused_Factory();

  public static IdfmSisConfirmation4XXRefused_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisConfirmation4XXRefused newInstance() {
    return new IdfmSisConfirmation4XXRefused();
  }

  @Override
  public IdfmSisConfirmation4XXRefused get() {
    // Builds a new object on every call; nothing is cached.
    return new IdfmSisConfirmation4XXRefused();
  }
}
