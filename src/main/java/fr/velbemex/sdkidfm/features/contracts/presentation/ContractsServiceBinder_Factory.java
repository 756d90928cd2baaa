package fr.velbemex.sdkidfm.features.contracts.presentation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.TechnicalInfoUseCase;

import javax.inject.Provider;

/**
 * Builds ContractsServiceBinder from three use case providers.
 */
public final class ContractsServiceBinder_Factory implements Factory<ContractsServiceBinder> {
  private final Provider<SeInitialRequirementsUseCase> seInitialRequirementsUseCaseProvider;

  private final Provider<GetDematerializedContractsUseCase> getDematerializedContractsUseCaseProvider;

  private final Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider;

  /**
   * Providers are kept unresolved until get runs.
   */
  public ContractsServiceBinder_Factory(
      Provider<SeInitialRequirementsUseCase> seInitialRequirementsUseCaseProvider,
      Provider<GetDematerializedContractsUseCase> getDematerializedContractsUseCaseProvider,
      Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider) {
    this.seInitialRequirementsUseCaseProvider = seInitialRequirementsUseCaseProvider;
    this.getDematerializedContractsUseCaseProvider = getDematerializedContractsUseCaseProvider;
    this.technicalInfoUseCaseProvider = technicalInfoUseCaseProvider;
  }

  /**
   * Every call yields a new binder. Providers are resolved in argument order, so if the first
   * throws, the other two are never asked.
   */
  @Override
  public ContractsServiceBinder get() {
    return newInstance(seInitialRequirementsUseCaseProvider.get(), getDematerializedContractsUseCaseProvider.get(), technicalInfoUseCaseProvider.get());
  }

  /**
   * Arguments must follow the constructor: initial requirements, then dematerialized contracts,
   * then technical info.
   */
  public static ContractsServiceBinder_Factory create(
      Provider<SeInitialRequirementsUseCase> seInitialRequirementsUseCaseProvider,
      Provider<GetDematerializedContractsUseCase> getDematerializedContractsUseCaseProvider,
      Provider<TechnicalInfoUseCase> technicalInfoUseCaseProvider) {
    return new ContractsServiceBinder_Factory(seInitialRequirementsUseCaseProvider, getDematerializedContractsUseCaseProvider, technicalInfoUseCaseProvider);
  }

  /**
   * Builds a binder from use cases that are already resolved, without going through providers.
   */
  public static ContractsServiceBinder newInstance(
      SeInitialRequirementsUseCase seInitialRequirementsUseCase,
      GetDematerializedContractsUseCase getDematerializedContractsUseCase,
      TechnicalInfoUseCase technicalInfoUseCase) {
    return new ContractsServiceBinder(seInitialRequirementsUseCase, getDematerializedContractsUseCase, technicalInfoUseCase);
  }
}
