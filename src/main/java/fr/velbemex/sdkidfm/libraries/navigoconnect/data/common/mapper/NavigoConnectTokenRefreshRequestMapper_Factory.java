package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigoConnectTokenRefreshRequestMapper_Factory implements Factory<NavigoConnectTokenRefreshRequestMapper> {
  private final Provider<Application> applicationProvider;

  public NavigoConnectTokenRefreshRequestMapper_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigoConnectTokenRefreshRequestMapper get() {
    // The Application is read through its provider at each call rather than stored, so every get()
    // builds a separate mapper. Any sharing has to come from a scoped wrapper around this factory.
    return newInstance(applicationProvider.get());
  }

  public static NavigoConnectTokenRefreshRequestMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new NavigoConnectTokenRefreshRequestMapper_Factory(applicationProvider);
  }

  public static NavigoConnectTokenRefreshRequestMapper newInstance(Application application) {
    return new NavigoConnectTokenRefreshRequestMapper(application);
  }
}
