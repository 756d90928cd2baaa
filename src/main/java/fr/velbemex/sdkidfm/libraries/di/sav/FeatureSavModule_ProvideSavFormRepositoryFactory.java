package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;

import javax.inject.Provider;

/**
 * Supplies a SavFormRepository built from both a SavDataSource and a NavigoConnectDataSource.
 * Nothing is cached here.
 */
public final class FeatureSavModule_ProvideSavFormRepositoryFactory implements Factory<SavFormRepository> {
  private final FeatureSavModule module;

  private final Provider<SavDataSource> sourceProvider;

  private final Provider<NavigoConnectDataSource> navigoDataSourceProvider;

  public FeatureSavModule_ProvideSavFormRepositoryFactory(FeatureSavModule module,
      Provider<SavDataSource> sourceProvider,
      Provider<NavigoConnectDataSource> navigoDataSourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.navigoDataSourceProvider = navigoDataSourceProvider;
  }

  @Override
  public SavFormRepository get() {
    // Java evaluates arguments left to right, so sourceProvider is asked before
    // navigoDataSourceProvider on every call.
    return provideSavFormRepository(module, sourceProvider.get(), navigoDataSourceProvider.get());
  }

  /**
   * Only stores the module and providers. Neither provider is called until get().
   */
  public static FeatureSavModule_ProvideSavFormRepositoryFactory create(FeatureSavModule module,
      Provider<SavDataSource> sourceProvider,
      Provider<NavigoConnectDataSource> navigoDataSourceProvider) {
    return new FeatureSavModule_ProvideSavFormRepositoryFactory(module, sourceProvider, navigoDataSourceProvider);
  }

  /**
   * Here navigoDataSourceProvider holds the data source itself, not a Provider. A null result
   * throws NullPointerException.
   */
  public static SavFormRepository provideSavFormRepository(FeatureSavModule instance,
      SavDataSource source, NavigoConnectDataSource navigoDataSourceProvider) {
    return Preconditions.checkNotNull(instance.provideSavFormRepository(source, navigoDataSourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
