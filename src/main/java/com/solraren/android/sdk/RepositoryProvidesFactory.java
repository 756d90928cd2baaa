package com.solraren.android.sdk;

import com.google.android.agera.MutableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation delegating to
 * {@link RepositoryModule2#provideEventSender(MutableRepository, SnapshotStrategyFactory)}.
 */
public final class RepositoryProvidesFactory implements Factory<EventSender> {

    public final Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> repositoryProvider;
    public final Provider<SnapshotStrategyFactory> dependencyProvider;

    public RepositoryProvidesFactory(Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> repositoryProvider,
                                     Provider<SnapshotStrategyFactory> dependencyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static creation keeps the two providers unresolved; nothing is fetched until get is called.
     */
    public static RepositoryProvidesFactory create(Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> repositoryProvider,
                                                   Provider<SnapshotStrategyFactory> dependencyProvider) {
        return new RepositoryProvidesFactory(repositoryProvider, dependencyProvider);
    }

    /**
     * Usable without a factory instance. A null from the module method is turned into an exception
     * carrying this message.
     */
    public static EventSender provide(MutableRepository<ScreenRecorder.ScreenRecorderState> repository,
                                      SnapshotStrategyFactory factory) {
        return Preconditions.checkNotNull(RepositoryModule2.provideEventSender(repository, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventSender get() {
        // Both providers are queried on every call, so whether the repository and strategy factory
        // are shared depends on how those providers are scoped.
        return provide(repositoryProvider.get(), dependencyProvider.get());
    }
}
