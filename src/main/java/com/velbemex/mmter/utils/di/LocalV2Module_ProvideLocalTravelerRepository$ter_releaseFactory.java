package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TravelerRepositoryV2 interface by handing the concrete
 * SharedPreferencesTravelerRepositoryV2 to LocalV2Module. It caches nothing, so each get() call
 * asks the module again.
 */
public final class LocalV2Module_ProvideLocalTravelerRepository$ter_releaseFactory implements Factory<TravelerRepositoryV2> {
  private final LocalV2Module module;

  private final Provider<SharedPreferencesTravelerRepositoryV2> sharedPreferencesTravelerRepositoryProvider;

  public LocalV2Module_ProvideLocalTravelerRepository$ter_releaseFactory(
      LocalV2Module module,
      Provider<SharedPreferencesTravelerRepositoryV2> sharedPreferencesTravelerRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesTravelerRepositoryProvider = sharedPreferencesTravelerRepositoryProvider;
  }

  @Override
  public TravelerRepositoryV2 get() {
    // The concrete repository is fetched from its provider at each call, never at construction.
    return provideLocalTravelerRepository$ter_release(module, sharedPreferencesTravelerRepositoryProvider.get());
  }

  public static LocalV2Module_ProvideLocalTravelerRepository$ter_releaseFactory create(
      LocalV2Module module,
      Provider<SharedPreferencesTravelerRepositoryV2> sharedPreferencesTravelerRepositoryProvider) {
    return new LocalV2Module_ProvideLocalTravelerRepository$ter_releaseFactory(
        module, sharedPreferencesTravelerRepositoryProvider);
  }

  /**
   * The name, suffix included, must match the method on LocalV2Module exactly, so renaming that
   * method breaks this call. Throws NullPointerException if the module method returns null.
   */
  public static TravelerRepositoryV2 provideLocalTravelerRepository$ter_release(
      LocalV2Module module,
      SharedPreferencesTravelerRepositoryV2 sharedPreferencesTravelerRepository) {
    return Preconditions.checkNotNull(
        module.provideLocalTravelerRepository$ter_release(sharedPreferencesTravelerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
