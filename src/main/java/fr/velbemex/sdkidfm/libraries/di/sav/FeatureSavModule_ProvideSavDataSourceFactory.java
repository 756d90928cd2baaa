package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;

import javax.inject.Provider;

/**
 * Exposes a SavDataSourceImpl as a SavDataSource through the module. This class caches nothing.
 */
public final class FeatureSavModule_ProvideSavDataSourceFactory implements Factory<SavDataSource> {
  private final FeatureSavModule module;

  private final Provider<SavDataSourceImpl> implProvider;

  public FeatureSavModule_ProvideSavDataSourceFactory(FeatureSavModule module,
      Provider<SavDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SavDataSource get() {
    // Each call requests a fresh impl from implProvider, so sharing depends on that provider's
    // scoping.
    return provideSavDataSource(module, implProvider.get());
  }

  public static FeatureSavModule_ProvideSavDataSourceFactory create(FeatureSavModule module,
      Provider<SavDataSourceImpl> implProvider) {
    return new FeatureSavModule_ProvideSavDataSourceFactory(module, implProvider);
  }

  public static SavDataSource provideSavDataSource(FeatureSavModule instance, SavDataSourceImpl impl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSavDataSource(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
