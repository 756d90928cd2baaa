package fr.velbemex.sdkidfm.domains.catalog;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;

import javax.inject.Provider;

/**
 * Supplies SelectedOfferUseCase over a SelectedOfferRepository. Each get() builds a new use case
 * from a freshly requested repository.
 */
public final class SelectedOfferUseCase_Factory implements Factory<SelectedOfferUseCase> {
  private final Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  public SelectedOfferUseCase_Factory(
      Provider<SelectedOfferRepository> selectedOfferRepositoryProvider) {
    this.selectedOfferRepositoryProvider = selectedOfferRepositoryProvider;
  }

  public static SelectedOfferUseCase_Factory create(
      Provider<SelectedOfferRepository> selectedOfferRepositoryProvider) {
    return new SelectedOfferUseCase_Factory(selectedOfferRepositoryProvider);
  }

  public static SelectedOfferUseCase newInstance(
      SelectedOfferRepository selectedOfferRepository) {
    // Builds directly from a repository the caller supplies, skipping the provider.
    return new SelectedOfferUseCase(selectedOfferRepository);
  }

  @Override
  public SelectedOfferUseCase get() {
    return newInstance(selectedOfferRepositoryProvider.get());
  }
}
