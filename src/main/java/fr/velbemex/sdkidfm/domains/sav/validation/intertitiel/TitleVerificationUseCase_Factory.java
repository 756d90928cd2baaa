package fr.velbemex.sdkidfm.domains.sav.validation.intertitiel;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.SavValidationUseCase;

import javax.inject.Provider;

/**
 * Depends on another use case as well as a repository. Each TitleVerificationUseCase receives
 * whatever SavValidationUseCase its provider returns at that moment.
 */
public final class TitleVerificationUseCase_Factory implements Factory<TitleVerificationUseCase> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<SavValidationUseCase> savValidationUseCaseProvider;

  public TitleVerificationUseCase_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<SavValidationUseCase> savValidationUseCaseProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.savValidationUseCaseProvider = savValidationUseCaseProvider;
  }

  /**
   * Contracts are resolved before the validation use case. If that provider builds a fresh
   * instance, the instance is not shared with other callers.
   */
  @Override
  public TitleVerificationUseCase get() {
    return newInstance(contractsRepositoryProvider.get(), savValidationUseCaseProvider.get());
  }

  public static TitleVerificationUseCase_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<SavValidationUseCase> savValidationUseCaseProvider) {
    return new TitleVerificationUseCase_Factory(contractsRepositoryProvider, savValidationUseCaseProvider);
  }

  public static TitleVerificationUseCase newInstance(
      ContractsRepository contractsRepository, SavValidationUseCase savValidationUseCase) {
    return new TitleVerificationUseCase(contractsRepository, savValidationUseCase);
  }
}
