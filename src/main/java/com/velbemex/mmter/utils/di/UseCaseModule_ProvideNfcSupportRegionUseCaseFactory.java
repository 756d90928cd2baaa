package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.domain.nfc.NfcSupportRegionUseCase;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcSupportRegionUseCase from one ItineraryManagerV2. The manager is fetched on every
 * get(), so its own scoping decides whether calls share it.
 */
public final class UseCaseModule_ProvideNfcSupportRegionUseCaseFactory implements Factory<NfcSupportRegionUseCase> {
  private final UseCaseModule module;

  private final Provider<ItineraryManagerV2> itineraryManagerProvider;

  public UseCaseModule_ProvideNfcSupportRegionUseCaseFactory(UseCaseModule module,
      Provider<ItineraryManagerV2> itineraryManagerProvider) {
    this.module = module;
    this.itineraryManagerProvider = itineraryManagerProvider;
  }

  @Override
  public NfcSupportRegionUseCase get() {
    return provideNfcSupportRegionUseCase(module, itineraryManagerProvider.get());
  }

  public static UseCaseModule_ProvideNfcSupportRegionUseCaseFactory create(UseCaseModule module,
      Provider<ItineraryManagerV2> itineraryManagerProvider) {
    return new UseCaseModule_ProvideNfcSupportRegionUseCaseFactory(module, itineraryManagerProvider);
  }

  public static NfcSupportRegionUseCase provideNfcSupportRegionUseCase(UseCaseModule instance,
      ItineraryManagerV2 itineraryManager) {
    // Throws NullPointerException if the module returns null, because this binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideNfcSupportRegionUseCase(itineraryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
