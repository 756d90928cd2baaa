package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.data.migrator.SharedPreferencesV1;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MigrateTravelerToV2Usecase from SharedPreferencesV1 and TravelerRepositoryV2, both held
 * as providers until get() runs.
 */
public final class UseCaseModule_ProvideTravelerMigrator$ter_releaseFactory implements Factory<MigrateTravelerToV2Usecase> {
  private final UseCaseModule module;

  private final Provider<SharedPreferencesV1> sharedPreferencesV1Provider;

  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  public UseCaseModule_ProvideTravelerMigrator$ter_releaseFactory(UseCaseModule module,
      Provider<SharedPreferencesV1> sharedPreferencesV1Provider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesV1Provider = sharedPreferencesV1Provider;
    this.travelerRepositoryProvider = travelerRepositoryProvider;
  }

  @Override
  public MigrateTravelerToV2Usecase get() {
    // Both providers are resolved on every call, preferences first. Each get() passes whatever
    // instances their scopes return.
    return provideTravelerMigrator$ter_release(module, sharedPreferencesV1Provider.get(), travelerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTravelerMigrator$ter_releaseFactory create(
      UseCaseModule module, Provider<SharedPreferencesV1> sharedPreferencesV1Provider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    return new UseCaseModule_ProvideTravelerMigrator$ter_releaseFactory(module, sharedPreferencesV1Provider, travelerRepositoryProvider);
  }

  /**
   * This can be called with already-resolved values, bypassing the providers.
   */
  public static MigrateTravelerToV2Usecase provideTravelerMigrator$ter_release(
      UseCaseModule instance, SharedPreferencesV1 sharedPreferencesV1,
      TravelerRepositoryV2 travelerRepository) {
    // Rejects a null migrator from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.provideTravelerMigrator$ter_release(sharedPreferencesV1, travelerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
