package com.quavinia.sdkcommon.mpd.data.di;

import android.app.Application;

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdAccountIdRepository from the Application. The module method called here carries
 * the "provides" prefix, so renaming either side means renaming both.
 */
public final class MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory
    implements Factory<MpdAccountIdRepository> {
  private final MpdRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory(MpdRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MpdAccountIdRepository get() {
    return providesMpdAccountIdRepository(module, applicationProvider.get());
  }

  public static MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory create(
      MpdRepositoryModule module, Provider<Application> applicationProvider) {
    return new MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static MpdAccountIdRepository providesMpdAccountIdRepository(MpdRepositoryModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesMpdAccountIdRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
