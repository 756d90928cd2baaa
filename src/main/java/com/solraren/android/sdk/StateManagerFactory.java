package com.solraren.android.sdk;

import com.google.android.agera.MutableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ScreenRecorder from six providers. Nothing is cached, so each get() resolves every
 * provider and calls RepositoryModule2 again.
 */
public final class StateManagerFactory implements Factory<ScreenRecorder> {
  public final Provider<Storage> dataProvider;

  /**
   * Field names do not follow their types: configProvider supplies Logger2 and storageProvider
   * supplies ConfigProvider. Go by the type when wiring.
   */
  public final Provider<Logger2> configProvider;

  public final Provider<EventSender> senderProvider;

  public final Provider<ConfigProvider> storageProvider;

  public final Provider<Scheduler2> scheduleProvider;

  public final Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> repositoryProvider;

  public StateManagerFactory(
          Provider<Storage> dataProvider, Provider<Logger2> configProvider, Provider<EventSender> senderProvider, Provider<ConfigProvider> storageProvider, Provider<Scheduler2> scheduleProvider, Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.senderProvider = senderProvider;
    this.storageProvider = storageProvider;
    this.scheduleProvider = scheduleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static StateManagerFactory create(
          Provider<Storage> dataProvider, Provider<Logger2> configProvider, Provider<EventSender> senderProvider, Provider<ConfigProvider> storageProvider, Provider<Scheduler2> scheduleProvider, Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> repositoryProvider) {
    return new StateManagerFactory(dataProvider, configProvider, senderProvider, storageProvider, scheduleProvider, repositoryProvider);
  }

  public static ScreenRecorder provideStateManager(
          Storage storage, Logger2 logger, EventSender sender, ConfigProvider configSource, Scheduler2 scheduler, MutableRepository<ScreenRecorder.ScreenRecorderState> repository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoryModule2.provideStateManager(storage, logger, sender, configSource, scheduler, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreenRecorder get() {
    // Arguments follow provideStateManager's parameter order. All six types differ, so a swapped
    // argument fails to compile.
    return provideStateManager(dataProvider.get(), configProvider.get(), senderProvider.get(), storageProvider.get(), scheduleProvider.get(), repositoryProvider.get());
  }
}
