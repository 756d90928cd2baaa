package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TrackingCategoryMapper from the Application provider, which is read only inside get().
 */
public final class TrackingCategoryMapper_Factory implements Factory<TrackingCategoryMapper> {
  private final Provider<Application> applicationProvider;

  public TrackingCategoryMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackingCategoryMapper get() {
    // Every call returns a new mapper.
    return newInstance(applicationProvider.get());
  }

  public static TrackingCategoryMapper_Factory create(Provider<Application> applicationProvider) {
    return new TrackingCategoryMapper_Factory(applicationProvider);
  }

  public static TrackingCategoryMapper newInstance(Application application) {
    return new TrackingCategoryMapper(application);
  }
}
