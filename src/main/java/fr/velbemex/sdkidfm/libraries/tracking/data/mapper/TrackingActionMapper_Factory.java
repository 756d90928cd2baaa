package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TrackingActionMapper from the Application provider, which is read only inside get().
 */
public final class TrackingActionMapper_Factory implements Factory<TrackingActionMapper> {
  private final Provider<Application> applicationProvider;

  public TrackingActionMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackingActionMapper get() {
    // Every call returns a new mapper.
    return newInstance(applicationProvider.get());
  }

  public static TrackingActionMapper_Factory create(Provider<Application> applicationProvider) {
    return new TrackingActionMapper_Factory(applicationProvider);
  }

  public static TrackingActionMapper newInstance(Application application) {
    return new TrackingActionMapper(application);
  }
}
