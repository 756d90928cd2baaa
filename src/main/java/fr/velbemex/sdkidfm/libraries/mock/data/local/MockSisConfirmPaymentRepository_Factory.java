/*
 * Dagger factory for MockSisConfirmPaymentRepository, which needs only a SettingsRepository.
 * create and the constructor merely store the provider. Building happens in newInstance, reached
 * from get() or called directly with a ready repository.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MockSisConfirmPaymentRepository with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class MockSisConfirmPaymentRepository_Factory implements Factory<MockSisConfirmPaymentRepository> {
  /**
   * Queried anew on each get(), so any sharing of settings depends on that provider's binding.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider;

  public MockSisConfirmPaymentRepository_Factory(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MockSisConfirmPaymentRepository get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MockSisConfirmPaymentRepository_Factory create(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    return new MockSisConfirmPaymentRepository_Factory(settingsRepositoryProvider);
  }

  public static MockSisConfirmPaymentRepository newInstance(fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository settingsRepository) {
    return new MockSisConfirmPaymentRepository(settingsRepository);
  }
}
