package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;

import javax.inject.Provider;

/**
 * Binds the SavDataSource interface through the module from SavDataSourceImpl. The
 * SavFormRepository factory takes a SavDataSource provider as one of its inputs.
 */
public final class MockedFeatureSavModule_ProvideSavDataSourceFactory implements Factory<SavDataSource> {
  private final MockedFeatureSavModule module;

  private final Provider<SavDataSourceImpl> implProvider;

  public MockedFeatureSavModule_ProvideSavDataSourceFactory(MockedFeatureSavModule module,
      Provider<SavDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static MockedFeatureSavModule_ProvideSavDataSourceFactory create(
      MockedFeatureSavModule module, Provider<SavDataSourceImpl> implProvider) {
    return new MockedFeatureSavModule_ProvideSavDataSourceFactory(module, implProvider);
  }

  /**
   * A null result throws NullPointerException instead of being injected.
   */
  public static SavDataSource provideSavDataSource(MockedFeatureSavModule module,
      SavDataSourceImpl impl) {
    return Preconditions.checkNotNull(
        module.provideSavDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SavDataSource get() {
    // A new impl is requested per call, and no instance is kept here.
    return provideSavDataSource(module, implProvider.get());
  }
}
