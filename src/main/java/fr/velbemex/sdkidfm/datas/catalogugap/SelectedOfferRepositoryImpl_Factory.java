package fr.velbemex.sdkidfm.datas.catalogugap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gets a SelectedOfferDataSource from its provider on every get(), so any scoping comes from that
 * provider.
 */
public final class SelectedOfferRepositoryImpl_Factory implements Factory<SelectedOfferRepositoryImpl> {
  private final Provider<SelectedOfferDataSource> dataSourceProvider;

  public SelectedOfferRepositoryImpl_Factory(Provider<SelectedOfferDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelectedOfferRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SelectedOfferRepositoryImpl_Factory create(
      Provider<SelectedOfferDataSource> dataSourceProvider) {
    return new SelectedOfferRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds the repository from a data source the caller already has.
   */
  public static SelectedOfferRepositoryImpl newInstance(
      SelectedOfferDataSource dataSource) {
    return new SelectedOfferRepositoryImpl(dataSource);
  }
}
