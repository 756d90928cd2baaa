package fr.velbemex.sdkidfm.libraries.logging.sis.error;

import dagger.internal.Factory;

public final class IdfmSisConfirmation4XXCanceled_Factory
    implements Factory<IdfmSisConfirmation4XXCanceled> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSisConfirmation4XXCanceled_Factory INSTANCE =
      new IdfmSisConfirmation4XXCanceled_Factory();

  public static IdfmSisConfirmation4XXCanceled_Factory create() {
    return INSTANCE;
  }

  public static IdfmSisConfirmation4XXCanceled newInstance() {
    return new IdfmSisConfirmation4XXCanceled();
  }

  @Override
  public IdfmSisConfirmation4XXCanceled get() {
    // Builds a new object on every call; nothing is cached here.
    return new IdfmSisConfirmation4XXCanceled();
  }
}
