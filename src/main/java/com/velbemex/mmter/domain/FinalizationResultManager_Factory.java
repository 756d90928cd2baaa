package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FinalizationResultManager, wrapping one TravelerRepositoryV2 provider.
 */
public final class FinalizationResultManager_Factory
    implements Factory<FinalizationResultManager> {
  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  public FinalizationResultManager_Factory(
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    this.travelerRepositoryProvider = travelerRepositoryProvider;
  }

  /**
   * Resolves the provider and builds a new manager on every call.
   */
  @Override
  public FinalizationResultManager get() {
    return new FinalizationResultManager(travelerRepositoryProvider.get());
  }

  public static FinalizationResultManager_Factory create(
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    return new FinalizationResultManager_Factory(travelerRepositoryProvider);
  }

  /**
   * Builds from a ready repository and bypasses the provider.
   */
  public static FinalizationResultManager newInstance(
      TravelerRepositoryV2 travelerRepository) {
    return new FinalizationResultManager(travelerRepository);
  }
}
