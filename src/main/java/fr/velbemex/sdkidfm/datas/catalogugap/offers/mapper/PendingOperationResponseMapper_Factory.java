package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper;

import dagger.internal.Factory;

public final class PendingOperationResponseMapper_Factory implements Factory<PendingOperationResponseMapper> {
  /**
   * A single shared factory is enough because there is nothing to inject.
   */
  private static final PendingOperationResponseMapper_Factory INSTANCE = new PendingOperationResponseMapper_Factory();

  public static PendingOperationResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static PendingOperationResponseMapper newInstance() {
    return new PendingOperationResponseMapper();
  }

  /**
   * Returns a fresh mapper on every call. Nothing here caches the result.
   */
  @Override
  public PendingOperationResponseMapper get() {
    return newInstance();
  }
}
