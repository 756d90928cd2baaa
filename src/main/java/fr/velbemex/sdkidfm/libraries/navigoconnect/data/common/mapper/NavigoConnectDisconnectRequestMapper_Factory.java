package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigoConnectDisconnectRequestMapper_Factory implements Factory<NavigoConnectDisconnectRequestMapper> {
  private final Provider<Application> applicationProvider;

  public NavigoConnectDisconnectRequestMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigoConnectDisconnectRequestMapper get() {
    // The Application is read from its provider on every get() rather than stored up front, so
    // each call builds a fresh mapper from the current binding.
    return newInstance(applicationProvider.get());
  }

  public static NavigoConnectDisconnectRequestMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new NavigoConnectDisconnectRequestMapper_Factory(applicationProvider);
  }

  public static NavigoConnectDisconnectRequestMapper newInstance(Application application) {
    return new NavigoConnectDisconnectRequestMapper(application);
  }
}
