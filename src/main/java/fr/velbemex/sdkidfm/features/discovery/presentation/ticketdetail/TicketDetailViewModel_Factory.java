package fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase;

import javax.inject.Provider;

/**
 * Each get() resolves the use case and builds a new TicketDetailViewModel. The factory keeps no
 * instance, so any sharing has to happen at the caller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketDetailViewModel_Factory implements Factory<TicketDetailViewModel> {
  private final Provider<ContractDetailsUseCase> contractDetailsUseCaseProvider;

  public TicketDetailViewModel_Factory(Provider<ContractDetailsUseCase> contractDetailsUseCaseProvider) {
    this.contractDetailsUseCaseProvider = contractDetailsUseCaseProvider;
  }

  @Override
  public TicketDetailViewModel get() {
    return newInstance(contractDetailsUseCaseProvider.get());
  }

  public static TicketDetailViewModel_Factory create(
      Provider<ContractDetailsUseCase> contractDetailsUseCaseProvider) {
    return new TicketDetailViewModel_Factory(contractDetailsUseCaseProvider);
  }

  // Builds the view model straight from a ready use case, without touching the provider.
  public static TicketDetailViewModel newInstance(
      ContractDetailsUseCase contractDetailsUseCase) {
    return new TicketDetailViewModel(contractDetailsUseCase);
  }
}
