package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;

import javax.inject.Provider;

/**
 * Binds TechnicalInfoRepository through UgapModule, given a UgapTechnicalInfoRepository. Nothing
 * is stored beyond the module and the provider.
 */
public final class UgapModule_ProvideTechnicalInfoRepositoryFactory implements Factory<TechnicalInfoRepository> {
  private final UgapModule module;

  private final Provider<UgapTechnicalInfoRepository> repositoryProvider;

  public UgapModule_ProvideTechnicalInfoRepositoryFactory(UgapModule module,
      Provider<UgapTechnicalInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TechnicalInfoRepository get() {
    // The provider is queried each time. Whether the same repository instance is reused depends on
    // that provider.
    return provideTechnicalInfoRepository(module, repositoryProvider.get());
  }

  public static UgapModule_ProvideTechnicalInfoRepositoryFactory create(UgapModule module,
      Provider<UgapTechnicalInfoRepository> repositoryProvider) {
    return new UgapModule_ProvideTechnicalInfoRepositoryFactory(module, repositoryProvider);
  }

  public static TechnicalInfoRepository provideTechnicalInfoRepository(UgapModule instance,
      UgapTechnicalInfoRepository repository) {
    return Preconditions.checkNotNull(instance.provideTechnicalInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
