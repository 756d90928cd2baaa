package fr.velbemex.sdkidfm.datas.catalogugap;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OfferDateValidityRepositoryImpl on every get(), asking the provider for the
 * Application each time.
 */
public final class OfferDateValidityRepositoryImpl_Factory implements Factory<OfferDateValidityRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  public OfferDateValidityRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfferDateValidityRepositoryImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static OfferDateValidityRepositoryImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new OfferDateValidityRepositoryImpl_Factory(applicationProvider);
  }

  /**
   * Static builder for callers that already hold an Application.
   */
  public static OfferDateValidityRepositoryImpl newInstance(Application application) {
    return new OfferDateValidityRepositoryImpl(application);
  }
}
