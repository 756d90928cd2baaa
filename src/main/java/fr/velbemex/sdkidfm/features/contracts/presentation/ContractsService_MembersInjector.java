package fr.velbemex.sdkidfm.features.contracts.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the binder field on a ContractsService.
 */
public final class ContractsService_MembersInjector implements MembersInjector<ContractsService> {
  private final Provider<ContractsServiceBinder> contractsServiceBinderProvider;

  public ContractsService_MembersInjector(
      Provider<ContractsServiceBinder> contractsServiceBinderProvider) {
    this.contractsServiceBinderProvider = contractsServiceBinderProvider;
  }

  public static MembersInjector<ContractsService> create(
      Provider<ContractsServiceBinder> contractsServiceBinderProvider) {
    return new ContractsService_MembersInjector(contractsServiceBinderProvider);
  }

  /**
   * Resolves the provider once per call. Whether services share one binder or each get their own
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(ContractsService instance) {
    injectContractsServiceBinder(instance, contractsServiceBinderProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private for this class to reach it.
   */
  public static void injectContractsServiceBinder(ContractsService instance,
      ContractsServiceBinder contractsServiceBinder) {
    instance.contractsServiceBinder = contractsServiceBinder;
  }
}
