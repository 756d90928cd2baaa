package com.quavinia.sdkcommon.mpd.data.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AppHostSettingsRepository that the repository module builds from the Application
 * alone.
 */
public final class MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory implements Factory<AppHostSettingsRepository> {
  private final MpdRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory(MpdRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppHostSettingsRepository get() {
    return provideAppHostSettingsRepository(module, applicationProvider.get());
  }

  public static MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory create(
      MpdRepositoryModule module, Provider<Application> applicationProvider) {
    return new MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException, with the message shown, when the module returns null.
   */
  public static AppHostSettingsRepository provideAppHostSettingsRepository(
      MpdRepositoryModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppHostSettingsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
