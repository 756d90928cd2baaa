package fr.velbemex.sdkidfm.datas.initialization.local;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NfcDataSource, built from the Application. Each get() asks the provider once
 * and returns a new data source.
 */
public final class NfcDataSource_Factory implements Factory<NfcDataSource> {
  private final Provider<Application> applicationProvider;

  public NfcDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcDataSource get() {
    return newInstance(applicationProvider.get());
  }

  public static NfcDataSource_Factory create(Provider<Application> applicationProvider) {
    return new NfcDataSource_Factory(applicationProvider);
  }

  public static NfcDataSource newInstance(Application application) {
    return new NfcDataSource(application);
  }
}
