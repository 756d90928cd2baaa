package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper;

import dagger.internal.Factory;

public final class MaterializationResponseMapper_Factory implements Factory<MaterializationResponseMapper> {
  /**
   * No dependencies, so one shared factory serves every caller. The mapper itself is still built
   * anew on each get().
   */
  private static final MaterializationResponseMapper_Factory INSTANCE = new MaterializationResponseMapper_Factory();

  public static MaterializationResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static MaterializationResponseMapper newInstance() {
    return new MaterializationResponseMapper();
  }

  @Override
  public MaterializationResponseMapper get() {
    return newInstance();
  }
}
