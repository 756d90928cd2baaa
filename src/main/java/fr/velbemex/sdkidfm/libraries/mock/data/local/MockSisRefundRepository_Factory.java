/*
 * Dagger factory for MockSisRefundRepository with one SettingsRepository dependency. Construction
 * is funneled through newInstance, used both by get() after resolving the provider and by callers
 * supplying their own repository.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MockSisRefundRepository with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class MockSisRefundRepository_Factory implements Factory<MockSisRefundRepository> {
  /**
   * Resolved per get(), not stored as a value, so each build asks the provider again.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider;

  public MockSisRefundRepository_Factory(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MockSisRefundRepository get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MockSisRefundRepository_Factory create(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    return new MockSisRefundRepository_Factory(settingsRepositoryProvider);
  }

  public static MockSisRefundRepository newInstance(fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository settingsRepository) {
    return new MockSisRefundRepository(settingsRepository);
  }
}
