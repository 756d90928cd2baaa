package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository;

import javax.inject.Provider;

/**
 * Backs the CalypsoIdRepository binding with UgapCalypsoIdRepository through UgapModule; the
 * method says CalypsoNumber while the type says CalypsoId, and both names refer to this one
 * binding.
 */
public final class UgapModule_ProvideCalypsoNumberRepositoryFactory
    implements Factory<CalypsoIdRepository> {
  private final UgapModule module;

  private final Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepositoryProvider;

  public UgapModule_ProvideCalypsoNumberRepositoryFactory(
      UgapModule module, Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepositoryProvider) {
    this.module = module;
    this.ugapCalypsoIdRepositoryProvider = ugapCalypsoIdRepositoryProvider;
  }

  public static UgapModule_ProvideCalypsoNumberRepositoryFactory create(
      UgapModule module, Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepositoryProvider) {
    return new UgapModule_ProvideCalypsoNumberRepositoryFactory(
        module, ugapCalypsoIdRepositoryProvider);
  }

  /**
   * Null from the module is turned into a NullPointerException here.
   */
  public static CalypsoIdRepository provideCalypsoNumberRepository(
      UgapModule instance, UgapCalypsoIdRepository ugapCalypsoIdRepository) {
    return Preconditions.checkNotNull(
        instance.provideCalypsoNumberRepository(ugapCalypsoIdRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CalypsoIdRepository get() {
    // No caching: both the provider and the module run on every call.
    return provideCalypsoNumberRepository(module, ugapCalypsoIdRepositoryProvider.get());
  }
}
