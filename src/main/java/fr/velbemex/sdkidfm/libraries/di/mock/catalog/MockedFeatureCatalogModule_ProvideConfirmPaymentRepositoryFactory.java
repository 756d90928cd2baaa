package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisConfirmPaymentRepository;

import javax.inject.Provider;

/**
 * Binds ConfirmPaymentRepository to the mock repository through the module. It keeps no instance,
 * so every get() calls the module again.
 */
public final class MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory implements Factory<ConfirmPaymentRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<MockSisConfirmPaymentRepository> repositoryProvider;

  public MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory(MockedFeatureCatalogModule module, Provider<MockSisConfirmPaymentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmPaymentRepository get() {
    // The dependency is fetched from its provider on each call, not when the factory is built.
    return provideConfirmPaymentRepository(module, repositoryProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory create(MockedFeatureCatalogModule module, Provider<MockSisConfirmPaymentRepository> repositoryProvider) {
    return new MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory(module, repositoryProvider);
  }

  /**
   * get() also goes through this method. A null from the module throws NullPointerException.
   */
  public static ConfirmPaymentRepository provideConfirmPaymentRepository(MockedFeatureCatalogModule instance, MockSisConfirmPaymentRepository repository) {
    return Preconditions.checkNotNull(instance.provideConfirmPaymentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
