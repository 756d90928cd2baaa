package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSavApi;

import javax.inject.Provider;

/**
 * Binds SavApi to the module's result for a MockSavApi, so code asking for SavApi receives what
 * the module builds from the mock.
 */
public final class MockedFeatureSavModule_ProvideSavApiFactory implements Factory<SavApi> {
  private final MockedFeatureSavModule module;

  private final Provider<MockSavApi> apiProvider;

  public MockedFeatureSavModule_ProvideSavApiFactory(MockedFeatureSavModule module,
      Provider<MockSavApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static MockedFeatureSavModule_ProvideSavApiFactory create(MockedFeatureSavModule module,
      Provider<MockSavApi> apiProvider) {
    return new MockedFeatureSavModule_ProvideSavApiFactory(module, apiProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static SavApi provideSavApi(MockedFeatureSavModule module, MockSavApi api) {
    return Preconditions.checkNotNull(
        module.provideSavApi(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SavApi get() {
    return provideSavApi(module, apiProvider.get());
  }
}
