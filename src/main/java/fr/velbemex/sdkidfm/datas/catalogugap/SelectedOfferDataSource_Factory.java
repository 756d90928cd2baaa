package fr.velbemex.sdkidfm.datas.catalogugap;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the provider again and builds a new SelectedOfferDataSource. Nothing is cached
 * here.
 */
public final class SelectedOfferDataSource_Factory implements Factory<SelectedOfferDataSource> {
  private final Provider<Application> applicationProvider;

  /**
   * A null provider is stored without a check. It fails with NullPointerException only when get()
   * runs.
   */
  public SelectedOfferDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectedOfferDataSource get() {
    return newInstance(applicationProvider.get());
  }

  public static SelectedOfferDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new SelectedOfferDataSource_Factory(applicationProvider);
  }

  public static SelectedOfferDataSource newInstance(Application application) {
    return new SelectedOfferDataSource(application);
  }
}
