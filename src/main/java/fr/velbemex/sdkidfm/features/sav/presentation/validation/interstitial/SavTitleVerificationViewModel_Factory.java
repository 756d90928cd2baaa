package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.validation.intertitiel.TitleVerificationUseCase;

import javax.inject.Provider;

/**
 * Returns a new SavTitleVerificationViewModel on every get(). The TitleVerificationUseCase
 * provider is resolved only when get() runs, not at construction.
 */
public final class SavTitleVerificationViewModel_Factory implements Factory<SavTitleVerificationViewModel> {
  private final Provider<TitleVerificationUseCase> titleVerificationUseCaseProvider;

  public SavTitleVerificationViewModel_Factory(
      Provider<TitleVerificationUseCase> titleVerificationUseCaseProvider) {
    this.titleVerificationUseCaseProvider = titleVerificationUseCaseProvider;
  }

  public static SavTitleVerificationViewModel_Factory create(
      Provider<TitleVerificationUseCase> titleVerificationUseCaseProvider) {
    return new SavTitleVerificationViewModel_Factory(titleVerificationUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case the caller already holds.
   */
  public static SavTitleVerificationViewModel newInstance(
      TitleVerificationUseCase titleVerificationUseCase) {
    return new SavTitleVerificationViewModel(titleVerificationUseCase);
  }

  @Override
  public SavTitleVerificationViewModel get() {
    return newInstance(titleVerificationUseCaseProvider.get());
  }
}
