package fr.velbemex.sdkidfm.domains.contracts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for GetDematerializedContractsUseCase; get() creates a fresh instance on every
 * call.
 */
public final class GetDematerializedContractsUseCase_Factory implements Factory<GetDematerializedContractsUseCase> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetDematerializedContractsUseCase_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public GetDematerializedContractsUseCase get() {
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetDematerializedContractsUseCase_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetDematerializedContractsUseCase_Factory(contractsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a ContractsRepository and need no provider lookup.
   */
  public static GetDematerializedContractsUseCase newInstance(ContractsRepository contractsRepository) {
    return new GetDematerializedContractsUseCase(contractsRepository);
  }
}
