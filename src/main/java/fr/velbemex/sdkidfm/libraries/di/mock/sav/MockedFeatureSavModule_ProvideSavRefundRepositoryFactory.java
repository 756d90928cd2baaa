package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisRefundRepository;

import javax.inject.Provider;

/**
 * Binds RefundRepository through the module from MockSisRefundRepository. Note the method name
 * provideSavRefundRepository when looking up the module side.
 */
public final class MockedFeatureSavModule_ProvideSavRefundRepositoryFactory implements Factory<RefundRepository> {
  private final MockedFeatureSavModule module;

  private final Provider<MockSisRefundRepository> repositoryProvider;

  public MockedFeatureSavModule_ProvideSavRefundRepositoryFactory(MockedFeatureSavModule module,
      Provider<MockSisRefundRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MockedFeatureSavModule_ProvideSavRefundRepositoryFactory create(
      MockedFeatureSavModule module, Provider<MockSisRefundRepository> repositoryProvider) {
    return new MockedFeatureSavModule_ProvideSavRefundRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository. A null module result throws
   * NullPointerException.
   */
  public static RefundRepository provideSavRefundRepository(MockedFeatureSavModule module,
      MockSisRefundRepository repository) {
    return Preconditions.checkNotNull(
        module.provideSavRefundRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RefundRepository get() {
    // repositoryProvider is resolved on each call before the module runs.
    return provideSavRefundRepository(module, repositoryProvider.get());
  }
}
