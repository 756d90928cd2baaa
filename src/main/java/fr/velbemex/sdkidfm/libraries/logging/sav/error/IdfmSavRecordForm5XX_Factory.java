package fr.velbemex.sdkidfm.libraries.logging.sav.error;

import dagger.internal.Factory;

public final class IdfmSavRecordForm5XX_Factory
    implements Factory<IdfmSavRecordForm5XX> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final IdfmSavRecordForm5XX_Factory INSTANCE =
      new IdfmSavRecordForm5XX_Factory();

  public static IdfmSavRecordForm5XX_Factory create() {
    return INSTANCE;
  }

  public static IdfmSavRecordForm5XX newInstance() {
    return new IdfmSavRecordForm5XX();
  }

  @Override
  public IdfmSavRecordForm5XX get() {
    // A new object on every call; nothing is cached.
    return new IdfmSavRecordForm5XX();
  }
}
