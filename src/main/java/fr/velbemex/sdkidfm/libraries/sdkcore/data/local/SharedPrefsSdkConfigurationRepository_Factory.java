package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SharedPrefsSdkConfigurationRepository from the Application, which is taken from the
 * provider only when get() runs.
 */
public final class SharedPrefsSdkConfigurationRepository_Factory implements Factory<SharedPrefsSdkConfigurationRepository> {
  private final Provider<Application> applicationProvider;

  public SharedPrefsSdkConfigurationRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPrefsSdkConfigurationRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static SharedPrefsSdkConfigurationRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new SharedPrefsSdkConfigurationRepository_Factory(applicationProvider);
  }

  public static SharedPrefsSdkConfigurationRepository newInstance(Application application) {
    // Skips the provider, so callers that already hold an Application can build the repository
    // directly.
    return new SharedPrefsSdkConfigurationRepository(application);
  }
}
