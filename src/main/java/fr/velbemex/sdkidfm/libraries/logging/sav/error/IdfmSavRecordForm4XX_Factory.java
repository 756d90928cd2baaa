package fr.velbemex.sdkidfm.libraries.logging.sav.error;

import dagger.internal.Factory;

public final class IdfmSavRecordForm4XX_Factory
    implements Factory<IdfmSavRecordForm4XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSavRecordForm4XX_Factory INSTANCE =
      new IdfmSavRecordForm4XX_Factory();

  public static IdfmSavRecordForm4XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSavRecordForm4XX newInstance() {
    return new IdfmSavRecordForm4XX();
  }

  @Override
  public IdfmSavRecordForm4XX get() {
    // A new object on every call; nothing is cached.
    return new IdfmSavRecordForm4XX();
  }
}
