package fr.velbemex.sdkidfm.datas.sav.validation.mapper;

import dagger.internal.Factory;

public final class StartOperationRefundMapper_Factory
    implements Factory<StartOperationRefundMapper> {
  /**
   * It has no dependencies, so create() always returns this one factory. newInstance() still
   * yields a distinct StartOperationRefundMapper per call.
   */
  private static final StartOperationRefundMapper_Factory INSTANCE =
      new StartOperationRefundMapper_Factory();

  public static StartOperationRefundMapper_Factory create() {
    return INSTANCE;
  }

  public static StartOperationRefundMapper newInstance() {
    return new StartOperationRefundMapper();
  }

  @Override
  public StartOperationRefundMapper get() {
    return newInstance();
  }
}
