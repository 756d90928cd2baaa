/*
 * Dagger factory for MockSisPurchaseOfferRepository, taking a single SettingsRepository. The
 * factory keeps no built object; get() resolves the provider and delegates to newInstance, which
 * is also open to direct callers.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MockSisPurchaseOfferRepository with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class MockSisPurchaseOfferRepository_Factory implements Factory<MockSisPurchaseOfferRepository> {
  /**
   * Left unresolved until get(), so creating the factory does not build the settings repository.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider;

  public MockSisPurchaseOfferRepository_Factory(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MockSisPurchaseOfferRepository get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MockSisPurchaseOfferRepository_Factory create(Provider<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> settingsRepositoryProvider) {
    return new MockSisPurchaseOfferRepository_Factory(settingsRepositoryProvider);
  }

  public static MockSisPurchaseOfferRepository newInstance(fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository settingsRepository) {
    return new MockSisPurchaseOfferRepository(settingsRepository);
  }
}
