package com.velbemex.mmter.data.v2.travelers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class LocalTravelerRepositoryV2_Factory implements Factory<LocalTravelerRepositoryV2> {
  // Holds a provider rather than an instance, so each get() asks the graph for the repository at
  // that moment.
  private final Provider<SharedPreferencesTravelerRepositoryV2> sharedPreferencesTravelerRepositoryProvider;

  public LocalTravelerRepositoryV2_Factory(
      Provider<SharedPreferencesTravelerRepositoryV2> sharedPreferencesTravelerRepositoryProvider) {
    this.sharedPreferencesTravelerRepositoryProvider = sharedPreferencesTravelerRepositoryProvider;
  }

  @Override
  public LocalTravelerRepositoryV2 get() {
    // Returns a new wrapper on every call. Any sharing comes only from how the provided repository
    // is scoped.
    return new LocalTravelerRepositoryV2(sharedPreferencesTravelerRepositoryProvider.get());
  }

  public static LocalTravelerRepositoryV2_Factory create(
      Provider<SharedPreferencesTravelerRepositoryV2> sharedPreferencesTravelerRepositoryProvider) {
    return new LocalTravelerRepositoryV2_Factory(sharedPreferencesTravelerRepositoryProvider);
  }

  // Builds the repository directly from a dependency the caller already holds, without a provider.
  public static LocalTravelerRepositoryV2 newInstance(
      SharedPreferencesTravelerRepositoryV2 sharedPreferencesTravelerRepository) {
    return new LocalTravelerRepositoryV2(sharedPreferencesTravelerRepository);
  }
}
