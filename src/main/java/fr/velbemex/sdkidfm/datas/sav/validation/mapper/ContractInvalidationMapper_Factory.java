package fr.velbemex.sdkidfm.datas.sav.validation.mapper;

import dagger.internal.Factory;

public final class ContractInvalidationMapper_Factory
    implements Factory<ContractInvalidationMapper> {
  /**
   * It has no fields, so one shared factory is enough. Each get() still creates a separate
   * ContractInvalidationMapper.
   */
  private static final ContractInvalidationMapper_Factory INSTANCE =
      new ContractInvalidationMapper_Factory();

  public static ContractInvalidationMapper_Factory create() {
    return INSTANCE;
  }

  public static ContractInvalidationMapper newInstance() {
    return new ContractInvalidationMapper();
  }

  @Override
  public ContractInvalidationMapper get() {
    return newInstance();
  }
}
