package fr.velbemex.sdkidfm.datas.catalogugap.purchase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateRepositoryImpl_Factory implements Factory<DateRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  public DateRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateRepositoryImpl get() {
    // The Application is fetched on each call, and each call returns a new DateRepositoryImpl.
    // Nothing here keeps a single instance.
    return newInstance(applicationProvider.get());
  }

  public static DateRepositoryImpl_Factory create(Provider<Application> applicationProvider) {
    return new DateRepositoryImpl_Factory(applicationProvider);
  }

  public static DateRepositoryImpl newInstance(Application application) {
    return new DateRepositoryImpl(application);
  }
}
