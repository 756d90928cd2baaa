package fr.velbemex.sdkidfm.datas.catalogugap;

import dagger.internal.Factory;

public final class OfferTotalPriceRepositoryImpl_Factory implements Factory<OfferTotalPriceRepositoryImpl> {
  @Override
  public OfferTotalPriceRepositoryImpl get() {
    // Still returns a new repository on every call.
    return newInstance();
  }

  public static OfferTotalPriceRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferTotalPriceRepositoryImpl newInstance() {
    return new OfferTotalPriceRepositoryImpl();
  }

  /**
   * This holder creates the shared factory on the first create(). Class initialization guarantees
   * only one instance exists.
   */
  private static final class InstanceHolder {
    private static final OfferTotalPriceRepositoryImpl_Factory INSTANCE = new OfferTotalPriceRepositoryImpl_Factory();
  }
}
