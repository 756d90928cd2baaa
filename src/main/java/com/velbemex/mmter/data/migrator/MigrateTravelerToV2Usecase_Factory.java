package com.velbemex.mmter.data.migrator;

import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new use case from whatever the two providers return at that moment.
 */
public final class MigrateTravelerToV2Usecase_Factory implements Factory<MigrateTravelerToV2Usecase> {
  private final Provider<SharedPreferencesV1> sharedPreferencesV1Provider;

  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  public MigrateTravelerToV2Usecase_Factory(
      Provider<SharedPreferencesV1> sharedPreferencesV1Provider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    this.sharedPreferencesV1Provider = sharedPreferencesV1Provider;
    this.travelerRepositoryProvider = travelerRepositoryProvider;
  }

  @Override
  public MigrateTravelerToV2Usecase get() {
    return newInstance(sharedPreferencesV1Provider.get(), travelerRepositoryProvider.get());
  }

  public static MigrateTravelerToV2Usecase_Factory create(
      Provider<SharedPreferencesV1> sharedPreferencesV1Provider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    return new MigrateTravelerToV2Usecase_Factory(sharedPreferencesV1Provider, travelerRepositoryProvider);
  }

  /**
   * Direct construction without providers; any sharing of the preferences or repository depends on
   * the caller's instances.
   */
  public static MigrateTravelerToV2Usecase newInstance(
      SharedPreferencesV1 sharedPreferencesV1,
      TravelerRepositoryV2 travelerRepository) {
    return new MigrateTravelerToV2Usecase(sharedPreferencesV1, travelerRepository);
  }
}
