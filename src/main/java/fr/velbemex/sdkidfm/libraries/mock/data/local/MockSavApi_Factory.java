/*
 * Dagger factory for MockSavApi, whose one dependency is a SettingsRepository. newInstance is the
 * only place the constructor is called, shared by get() and by code that already holds a
 * repository.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MockSavApi with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class MockSavApi_Factory implements Factory<MockSavApi> {
  /**
   * A provider, not an instance, so the repository is resolved only when get() runs, never at
   * factory creation.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider;

  public MockSavApi_Factory(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MockSavApi get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MockSavApi_Factory create(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    return new MockSavApi_Factory(settingsRepositoryProvider);
  }

  public static MockSavApi newInstance(fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository settingsRepository) {
    return new MockSavApi(settingsRepository);
  }
}
