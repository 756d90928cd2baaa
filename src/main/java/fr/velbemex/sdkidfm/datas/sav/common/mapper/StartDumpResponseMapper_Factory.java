package fr.velbemex.sdkidfm.datas.sav.common.mapper;

import dagger.internal.Factory;

public final class StartDumpResponseMapper_Factory implements Factory<StartDumpResponseMapper> {
  /**
   * It has no dependencies and no state, so one shared factory serves every caller. get() still
   * returns a new mapper each time.
   */
  private static final StartDumpResponseMapper_Factory INSTANCE =
      new StartDumpResponseMapper_Factory();

  public static StartDumpResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static StartDumpResponseMapper newInstance() {
    return new StartDumpResponseMapper();
  }

  @Override
  public StartDumpResponseMapper get() {
    return newInstance();
  }
}
