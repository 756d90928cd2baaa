package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;

import javax.inject.Provider;

/**
 * Exposes a UgapSavRepositoryImpl as a UgapSavRepository through the module. This class caches
 * nothing.
 */
public final class FeatureSavModule_ProvideUgapSavRepositoryFactory implements Factory<UgapSavRepository> {
  private final FeatureSavModule module;

  private final Provider<UgapSavRepositoryImpl> implProvider;

  public FeatureSavModule_ProvideUgapSavRepositoryFactory(FeatureSavModule module,
      Provider<UgapSavRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UgapSavRepository get() {
    // An impl is requested on each call, so whether it is shared depends on how implProvider is
    // scoped.
    return provideUgapSavRepository(module, implProvider.get());
  }

  public static FeatureSavModule_ProvideUgapSavRepositoryFactory create(FeatureSavModule module,
      Provider<UgapSavRepositoryImpl> implProvider) {
    return new FeatureSavModule_ProvideUgapSavRepositoryFactory(module, implProvider);
  }

  public static UgapSavRepository provideUgapSavRepository(FeatureSavModule instance,
      UgapSavRepositoryImpl impl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUgapSavRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
