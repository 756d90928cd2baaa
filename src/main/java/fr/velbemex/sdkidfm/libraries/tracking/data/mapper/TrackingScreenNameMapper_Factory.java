package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TrackingScreenNameMapper from the Application provider, which is read only inside get().
 */
public final class TrackingScreenNameMapper_Factory implements Factory<TrackingScreenNameMapper> {
  private final Provider<Application> applicationProvider;

  public TrackingScreenNameMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackingScreenNameMapper get() {
    // Every call returns a new mapper built from the current provider value.
    return newInstance(applicationProvider.get());
  }

  public static TrackingScreenNameMapper_Factory create(Provider<Application> applicationProvider) {
    return new TrackingScreenNameMapper_Factory(applicationProvider);
  }

  public static TrackingScreenNameMapper newInstance(Application application) {
    return new TrackingScreenNameMapper(application);
  }
}
