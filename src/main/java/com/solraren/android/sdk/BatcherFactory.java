package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for Batcher that delegates to AppModule.provideBatcher, with no caching between
 * calls.
 */
public final class BatcherFactory implements Factory<Batcher> {
  private final Provider<Logger2> senderProvider;

  private final Provider<EventStorage> storageProvider;

  /**
   * Despite its name, this supplies the UuidProvider, passed as the third argument.
   */
  private final Provider<UuidProvider> queueProvider;

  private final Provider<SdkConfig> configProvider;

  public BatcherFactory(
      Provider<Logger2> senderProvider,
      Provider<EventStorage> storageProvider,
      Provider<UuidProvider> queueProvider,
      Provider<SdkConfig> configProvider) {
    this.senderProvider = senderProvider;
    this.storageProvider = storageProvider;
    this.queueProvider = queueProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Batcher get() {
    // Argument order follows provide(sender, storage, uuid provider, config); AppModule reorders
    // them for the Batcher constructor.
    return provide(
        senderProvider.get(), storageProvider.get(), queueProvider.get(), configProvider.get());
  }

  public static BatcherFactory create(
      Provider<Logger2> senderProvider,
      Provider<EventStorage> storageProvider,
      Provider<UuidProvider> queueProvider,
      Provider<SdkConfig> configProvider) {
    // Only stores the providers; none is resolved before get().
    return new BatcherFactory(senderProvider, storageProvider, queueProvider, configProvider);
  }

  /** Proxies {@link AppModule#provideBatcher}. */
  public static Batcher provide(
      Logger2 sender, EventStorage storage, UuidProvider uudidProvider, SdkConfig config) {
    // A null Batcher throws a NullPointerException with this message, so get() never returns null.
    return Preconditions.checkNotNull(
        AppModule.provideBatcher(sender, storage, uudidProvider, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
