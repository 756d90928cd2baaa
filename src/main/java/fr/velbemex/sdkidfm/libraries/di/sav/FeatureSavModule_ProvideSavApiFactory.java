package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl;

import javax.inject.Provider;

/**
 * Exposes a SavApiImpl as a SavApi through the module. This class caches nothing.
 */
public final class FeatureSavModule_ProvideSavApiFactory implements Factory<SavApi> {
  private final FeatureSavModule module;

  private final Provider<SavApiImpl> implProvider;

  public FeatureSavModule_ProvideSavApiFactory(FeatureSavModule module,
      Provider<SavApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SavApi get() {
    // Each call requests a SavApiImpl from implProvider and then passes it to the module.
    return provideSavApi(module, implProvider.get());
  }

  public static FeatureSavModule_ProvideSavApiFactory create(FeatureSavModule module,
      Provider<SavApiImpl> implProvider) {
    return new FeatureSavModule_ProvideSavApiFactory(module, implProvider);
  }

  public static SavApi provideSavApi(FeatureSavModule instance, SavApiImpl impl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSavApi(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
