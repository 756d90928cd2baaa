package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an MpdSessionManager through MpdDomainModule. It stores the repository provider without
 * calling it, so nothing is resolved until get() runs.
 */
public final class MpdDomainModule_ProvideMpdSessionManagerFactory implements Factory<MpdSessionManager> {
  private final MpdDomainModule module;

  private final Provider<MpdSessionRepository> mpdSessionRepositoryProvider;

  public MpdDomainModule_ProvideMpdSessionManagerFactory(MpdDomainModule module,
      Provider<MpdSessionRepository> mpdSessionRepositoryProvider) {
    this.module = module;
    this.mpdSessionRepositoryProvider = mpdSessionRepositoryProvider;
  }

  @Override
  public MpdSessionManager get() {
    // Every call fetches the repository again and calls the module again. This class keeps no
    // instance, so reuse of a manager can only come from the provider or the module.
    return provideMpdSessionManager(module, mpdSessionRepositoryProvider.get());
  }

  public static MpdDomainModule_ProvideMpdSessionManagerFactory create(MpdDomainModule module,
      Provider<MpdSessionRepository> mpdSessionRepositoryProvider) {
    return new MpdDomainModule_ProvideMpdSessionManagerFactory(module, mpdSessionRepositoryProvider);
  }

  public static MpdSessionManager provideMpdSessionManager(MpdDomainModule instance,
      MpdSessionRepository mpdSessionRepository) {
    // A null from the module turns into a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideMpdSessionManager(mpdSessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
