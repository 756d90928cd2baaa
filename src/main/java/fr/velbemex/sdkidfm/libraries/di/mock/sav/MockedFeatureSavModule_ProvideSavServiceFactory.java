package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavService;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory;

import javax.inject.Provider;

/**
 * Obtains SavService by handing a SavServiceFactory to the module. The factory itself comes from
 * its own provider.
 */
public final class MockedFeatureSavModule_ProvideSavServiceFactory implements Factory<SavService> {
  private final MockedFeatureSavModule module;

  private final Provider<SavServiceFactory> factoryProvider;

  public MockedFeatureSavModule_ProvideSavServiceFactory(MockedFeatureSavModule module,
      Provider<SavServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static MockedFeatureSavModule_ProvideSavServiceFactory create(MockedFeatureSavModule module,
      Provider<SavServiceFactory> factoryProvider) {
    return new MockedFeatureSavModule_ProvideSavServiceFactory(module, factoryProvider);
  }

  /**
   * A null return from the module throws NullPointerException with the message below.
   */
  public static SavService provideSavService(MockedFeatureSavModule module,
      SavServiceFactory factory) {
    return Preconditions.checkNotNull(
        module.provideSavService(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SavService get() {
    // A SavServiceFactory is requested on every call, and the module method is called again each
    // time.
    return provideSavService(module, factoryProvider.get());
  }
}
