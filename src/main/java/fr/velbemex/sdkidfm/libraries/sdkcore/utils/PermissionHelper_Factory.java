package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each PermissionHelper gets the Application from the provider, so it holds the application object
 * rather than a shorter-lived context.
 */
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final Provider<Application> applicationProvider;

  public PermissionHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static PermissionHelper_Factory create(Provider<Application> applicationProvider) {
    return new PermissionHelper_Factory(applicationProvider);
  }

  public static PermissionHelper newInstance(Application application) {
    return new PermissionHelper(application);
  }
}
