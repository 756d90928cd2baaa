package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SessionSource that delegates to AppModule2.provideSessionSource. Nothing is
 * cached; each get() asks the provider again.
 */
public final class ManagerFactory implements Factory<SessionSource> {
  private final Provider<SourceProvider> sourceProvider;

  public ManagerFactory(Provider<SourceProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SessionSource get() {
    return provide(sourceProvider.get());
  }

  public static ManagerFactory create(Provider<SourceProvider> sourceProvider) {
    return new ManagerFactory(sourceProvider);
  }

  /** Proxies {@link AppModule2#provideSessionSource}. */
  public static SessionSource provide(SourceProvider source) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        AppModule2.provideSessionSource(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
