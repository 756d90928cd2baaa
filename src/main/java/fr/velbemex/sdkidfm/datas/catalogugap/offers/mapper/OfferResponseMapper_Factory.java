package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper;

import dagger.internal.Factory;

public final class OfferResponseMapper_Factory implements Factory<OfferResponseMapper> {
  /**
   * Stateless, so create() always hands back this same factory object rather than allocating one.
   */
  private static final OfferResponseMapper_Factory INSTANCE = new OfferResponseMapper_Factory();

  public static OfferResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static OfferResponseMapper newInstance() {
    return new OfferResponseMapper();
  }

  @Override
  public OfferResponseMapper get() {
    return newInstance();
  }
}
