package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;

import javax.inject.Provider;

/**
 * Builds SavFormRepository from two dependencies, a SavDataSource and a NavigoConnectDataSource,
 * and passes both to a single module method.
 */
public final class MockedFeatureSavModule_ProvideSavFormRepositoryFactory implements Factory<SavFormRepository> {
  private final MockedFeatureSavModule module;

  private final Provider<SavDataSource> sourceProvider;

  private final Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;

  public MockedFeatureSavModule_ProvideSavFormRepositoryFactory(MockedFeatureSavModule module,
      Provider<SavDataSource> sourceProvider,
      Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.navigoConnectDataSourceProvider = navigoConnectDataSourceProvider;
  }

  public static MockedFeatureSavModule_ProvideSavFormRepositoryFactory create(
      MockedFeatureSavModule module, Provider<SavDataSource> sourceProvider,
      Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    return new MockedFeatureSavModule_ProvideSavFormRepositoryFactory(module, sourceProvider,
        navigoConnectDataSourceProvider);
  }

  /**
   * Argument order must match the module method's parameters: source first, then
   * navigoConnectDataSource. A null from the module throws NullPointerException.
   */
  public static SavFormRepository provideSavFormRepository(MockedFeatureSavModule module,
      SavDataSource source, NavigoConnectDataSource navigoConnectDataSource) {
    return Preconditions.checkNotNull(
        module.provideSavFormRepository(source, navigoConnectDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SavFormRepository get() {
    // Both providers are queried on every call, source first. Whether each call gets new instances
    // depends on their scoping.
    return provideSavFormRepository(module, sourceProvider.get(),
        navigoConnectDataSourceProvider.get());
  }
}
