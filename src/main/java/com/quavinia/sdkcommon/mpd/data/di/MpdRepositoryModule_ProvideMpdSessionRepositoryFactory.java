package com.quavinia.sdkcommon.mpd.data.di;

import android.app.Application;

import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdSessionRepository that the module builds from the Application alone.
 */
public final class MpdRepositoryModule_ProvideMpdSessionRepositoryFactory implements Factory<MpdSessionRepository> {
  private final MpdRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public MpdRepositoryModule_ProvideMpdSessionRepositoryFactory(MpdRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MpdSessionRepository get() {
    return provideMpdSessionRepository(module, applicationProvider.get());
  }

  public static MpdRepositoryModule_ProvideMpdSessionRepositoryFactory create(
      MpdRepositoryModule module, Provider<Application> applicationProvider) {
    return new MpdRepositoryModule_ProvideMpdSessionRepositoryFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, instead of returning the null.
   */
  public static MpdSessionRepository provideMpdSessionRepository(MpdRepositoryModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideMpdSessionRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
