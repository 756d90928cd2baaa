package fr.velbemex.sdkidfm.domains.catalog;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;

import javax.inject.Provider;

/**
 * Supplies CheckDateValidityUseCase backed by an OfferDateValidityRepository. The repository is
 * requested again on every get().
 */
public final class CheckDateValidityUseCase_Factory implements Factory<CheckDateValidityUseCase> {
  private final Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider;

  public CheckDateValidityUseCase_Factory(
      Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider) {
    this.offerDateValidityRepositoryProvider = offerDateValidityRepositoryProvider;
  }

  public static CheckDateValidityUseCase_Factory create(
      Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider) {
    return new CheckDateValidityUseCase_Factory(offerDateValidityRepositoryProvider);
  }

  public static CheckDateValidityUseCase newInstance(
      OfferDateValidityRepository offerDateValidityRepository) {
    // Direct construction for callers that already hold a repository. This bypasses the stored
    // provider entirely.
    return new CheckDateValidityUseCase(offerDateValidityRepository);
  }

  @Override
  public CheckDateValidityUseCase get() {
    return newInstance(offerDateValidityRepositoryProvider.get());
  }
}
