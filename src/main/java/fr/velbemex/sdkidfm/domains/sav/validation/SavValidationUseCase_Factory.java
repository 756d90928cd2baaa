package fr.velbemex.sdkidfm.domains.sav.validation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;

import javax.inject.Provider;

/**
 * Single-dependency factory. The UgapSavRepository is fetched anew from its provider on every
 * get().
 */
public final class SavValidationUseCase_Factory implements Factory<SavValidationUseCase> {
  private final Provider<UgapSavRepository> ugapSavRepositoryProvider;

  public SavValidationUseCase_Factory(Provider<UgapSavRepository> ugapSavRepositoryProvider) {
    this.ugapSavRepositoryProvider = ugapSavRepositoryProvider;
  }

  /**
   * Yields a distinct SavValidationUseCase per call, including when it is injected into other use
   * cases.
   */
  @Override
  public SavValidationUseCase get() {
    return newInstance(ugapSavRepositoryProvider.get());
  }

  public static SavValidationUseCase_Factory create(
      Provider<UgapSavRepository> ugapSavRepositoryProvider) {
    return new SavValidationUseCase_Factory(ugapSavRepositoryProvider);
  }

  public static SavValidationUseCase newInstance(UgapSavRepository ugapSavRepository) {
    return new SavValidationUseCase(ugapSavRepository);
  }
}
