package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavService;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory;

import javax.inject.Provider;

/**
 * Supplies a SavService that the module obtains using a SavServiceFactory. This class caches
 * nothing.
 */
public final class FeatureSavModule_ProvideSavServiceFactory implements Factory<SavService> {
  private final FeatureSavModule module;

  private final Provider<SavServiceFactory> factoryProvider;

  public FeatureSavModule_ProvideSavServiceFactory(FeatureSavModule module,
      Provider<SavServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavService get() {
    // The SavServiceFactory is requested on each call, and the module runs again every time.
    return provideSavService(module, factoryProvider.get());
  }

  public static FeatureSavModule_ProvideSavServiceFactory create(FeatureSavModule module,
      Provider<SavServiceFactory> factoryProvider) {
    return new FeatureSavModule_ProvideSavServiceFactory(module, factoryProvider);
  }

  public static SavService provideSavService(FeatureSavModule instance, SavServiceFactory factory) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSavService(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
