package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.contracts.GetTopupContractsUseCase;

import javax.inject.Provider;

/**
 * Each get() builds a new PassContentViewModel and asks the GetTopupContractsUseCase provider
 * again, so no view model is kept here.
 */
public final class PassContentViewModel_Factory implements Factory<PassContentViewModel> {
  private final Provider<GetTopupContractsUseCase> getTopupContractsUseCaseProvider;

  public PassContentViewModel_Factory(
      Provider<GetTopupContractsUseCase> getTopupContractsUseCaseProvider) {
    this.getTopupContractsUseCaseProvider = getTopupContractsUseCaseProvider;
  }

  @Override
  public PassContentViewModel get() {
    return newInstance(getTopupContractsUseCaseProvider.get());
  }

  public static PassContentViewModel_Factory create(
      Provider<GetTopupContractsUseCase> getTopupContractsUseCaseProvider) {
    return new PassContentViewModel_Factory(getTopupContractsUseCaseProvider);
  }

  /**
   * Builds the view model from a GetTopupContractsUseCase supplied by the caller, without using a
   * provider.
   */
  public static PassContentViewModel newInstance(
      GetTopupContractsUseCase getTopupContractsUseCase) {
    return new PassContentViewModel(getTopupContractsUseCase);
  }
}
