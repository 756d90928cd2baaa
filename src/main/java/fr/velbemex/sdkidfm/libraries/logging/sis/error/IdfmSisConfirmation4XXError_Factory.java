package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisConfirmation4XXError_Factory
    implements Factory<IdfmSisConfirmation4XXError> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisConfirmation4XXError_Factory INSTANCE =
      new IdfmSisConfirmation4XXError_Factory();

  public static IdfmSisConfirmation4XXError_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisConfirmation4XXError newInstance() {
    return new IdfmSisConfirmation4XXError();
  }

  @Override
  public IdfmSisConfirmation4XXError get() {
    // Builds a new object on every call; nothing is cached.
    return new IdfmSisConfirmation4XXError();
  }
}
