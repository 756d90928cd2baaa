package com.quavinia.sdkcommon.mpd.data.di;

import android.app.Application;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdSettingsRepository that the module builds from the Application alone.
 */
public final class MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory
    implements Factory<MpdSettingsRepository> {
  private final MpdRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory(MpdRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MpdSettingsRepository get() {
    return provideMpdSettingsRepository(module, applicationProvider.get());
  }

  public static MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory create(
      MpdRepositoryModule module, Provider<Application> applicationProvider) {
    return new MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory(module, applicationProvider);
  }

  /**
   * A null from the module is thrown as NullPointerException with the message shown.
   */
  public static MpdSettingsRepository provideMpdSettingsRepository(MpdRepositoryModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideMpdSettingsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
