package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.data.remote.DrupalApiEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DrupalApiEndPoint that holds no endpoint. Each get() reads the settings repository
 * again through the module, so the endpoint is recomputed unless the caller caches it.
 */
public final class NetworkModule_ProvideDrupalApiEndPointFactory implements Factory<DrupalApiEndPoint> {
  private final NetworkModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NetworkModule_ProvideDrupalApiEndPointFactory(NetworkModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DrupalApiEndPoint get() {
    // The settings repository is requested only when get() runs, not at construction.
    return provideDrupalApiEndPoint(module, settingsRepositoryProvider.get());
  }

  public static NetworkModule_ProvideDrupalApiEndPointFactory create(NetworkModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NetworkModule_ProvideDrupalApiEndPointFactory(module, settingsRepositoryProvider);
  }

  public static DrupalApiEndPoint provideDrupalApiEndPoint(NetworkModule instance,
      SettingsRepository settingsRepository) {
    // A null endpoint fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDrupalApiEndPoint(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
