/*
 * Obtains a NavigoConnectDataSource from a NavigoConnectDataSourceImpl by passing it through
 * NavigoConnectModule.provideNavigoConnectDataSource. get() fetches the implementation from its
 * provider and hands it, with the module, to the static method, which delegates and checks for
 * null. The resulting NavigoConnectDataSource is the type that
 * NavigoConnectModule_ProvideAskPasswordRepositoryFactory takes as input.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NavigoConnectDataSource that NavigoConnectModule.provideNavigoConnectDataSource builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideNavigoConnectDataSourceFactory implements Factory<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> {
  private final NavigoConnectModule module;

  /**
   * Provides the implementation instance; it is looked up only when get() is called.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl> navigoConnectDataSourceImplProvider;

  public NavigoConnectModule_ProvideNavigoConnectDataSourceFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl> navigoConnectDataSourceImplProvider) {
    this.module = module;
    this.navigoConnectDataSourceImplProvider = navigoConnectDataSourceImplProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource get() {
    // The provider is queried before the module runs, so a failure while building the
    // implementation surfaces here before provideNavigoConnectDataSource is entered.
    return provideNavigoConnectDataSource(module, navigoConnectDataSourceImplProvider.get());
  }

  public static NavigoConnectModule_ProvideNavigoConnectDataSourceFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl> navigoConnectDataSourceImplProvider) {
    return new NavigoConnectModule_ProvideNavigoConnectDataSourceFactory(module, navigoConnectDataSourceImplProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource provideNavigoConnectDataSource(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl navigoConnectDataSourceImpl) {
    // A null return from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideNavigoConnectDataSource(navigoConnectDataSourceImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
