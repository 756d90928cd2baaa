package fr.velbemex.sdkidfm.domains.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Two-provider factory, with construction deferred until get().
 */
public final class ZoneDateUseCase_Factory implements Factory<ZoneDateUseCase> {
  private final Provider<ZoneRepository> zoneRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  public ZoneDateUseCase_Factory(Provider<ZoneRepository> zoneRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  /**
   * Resolves the zone provider before the date provider. Each call returns a new ZoneDateUseCase
   * with no caching.
   */
  @Override
  public ZoneDateUseCase get() {
    return newInstance(zoneRepositoryProvider.get(), dateRepositoryProvider.get());
  }

  public static ZoneDateUseCase_Factory create(Provider<ZoneRepository> zoneRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    return new ZoneDateUseCase_Factory(zoneRepositoryProvider, dateRepositoryProvider);
  }

  public static ZoneDateUseCase newInstance(ZoneRepository zoneRepository,
      DateRepository dateRepository) {
    return new ZoneDateUseCase(zoneRepository, dateRepository);
  }
}
