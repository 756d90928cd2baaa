package fr.velbemex.sdkidfm.datas.catalogugap.purchase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneRepositoryImpl_Factory implements Factory<ZoneRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  public ZoneRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoneRepositoryImpl get() {
    // The Application is fetched on each call, and each call returns a new ZoneRepositoryImpl.
    // Nothing here keeps a single instance.
    return newInstance(applicationProvider.get());
  }

  public static ZoneRepositoryImpl_Factory create(Provider<Application> applicationProvider) {
    return new ZoneRepositoryImpl_Factory(applicationProvider);
  }

  public static ZoneRepositoryImpl newInstance(Application application) {
    return new ZoneRepositoryImpl(application);
  }
}
