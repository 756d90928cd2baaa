package fr.velbemex.sdkidfm.domains.contracts;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class GetTopupContractsUseCase_Factory implements Factory<GetTopupContractsUseCase> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<Date> dateProvider;

  public GetTopupContractsUseCase_Factory(Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<Date> dateProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public GetTopupContractsUseCase get() {
    // The Date is taken from dateProvider when the use case is built and passed in as a value, so
    // the instance holds that Date rather than the provider.
    return newInstance(contractsRepositoryProvider.get(), dateProvider.get());
  }

  public static GetTopupContractsUseCase_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider, Provider<Date> dateProvider) {
    return new GetTopupContractsUseCase_Factory(contractsRepositoryProvider, dateProvider);
  }

  /**
   * Arguments follow the constructor order: repository first, then date.
   */
  public static GetTopupContractsUseCase newInstance(ContractsRepository contractsRepository,
      Date date) {
    return new GetTopupContractsUseCase(contractsRepository, date);
  }
}
