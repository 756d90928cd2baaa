package fr.velbemex.sdkidfm.datas.sav.validation.mapper;

import dagger.internal.Factory;

public final class RefundProductResponseMapper_Factory
    implements Factory<RefundProductResponseMapper> {
  /**
   * It is stateless, so a single static factory is reused. Mappers themselves are not shared,
   * since each get() constructs a new one.
   */
  private static final RefundProductResponseMapper_Factory INSTANCE =
      new RefundProductResponseMapper_Factory();

  public static RefundProductResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static RefundProductResponseMapper newInstance() {
    return new RefundProductResponseMapper();
  }

  @Override
  public RefundProductResponseMapper get() {
    return newInstance();
  }
}
