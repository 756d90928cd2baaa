package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TrackingLabelMapper from the Application provider, which is read only inside get().
 */
public final class TrackingLabelMapper_Factory implements Factory<TrackingLabelMapper> {
  private final Provider<Application> applicationProvider;

  public TrackingLabelMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackingLabelMapper get() {
    // Every call returns a new mapper.
    return newInstance(applicationProvider.get());
  }

  public static TrackingLabelMapper_Factory create(Provider<Application> applicationProvider) {
    return new TrackingLabelMapper_Factory(applicationProvider);
  }

  public static TrackingLabelMapper newInstance(Application application) {
    return new TrackingLabelMapper(application);
  }
}
