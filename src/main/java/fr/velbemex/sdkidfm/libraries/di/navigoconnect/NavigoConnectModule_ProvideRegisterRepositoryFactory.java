/*
 * Dagger factory that produces a RegisterRepository by passing a NavigoConnectDataSource, drawn
 * from its provider, to the module's provideRegisterRepository method. The static
 * provideRegisterRepository helper holds both the module call and its null check. Both get() and
 * any code that already has a module and a data source go through it, so they behave the same.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RegisterRepository that NavigoConnectModule.provideRegisterRepository builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideRegisterRepositoryFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository> {
  private final NavigoConnectModule module;

  /**
   * Asked once on each get(), so whether the data source is new or shared is decided by that
   * provider's own binding, not here.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider;

  public NavigoConnectModule_ProvideRegisterRepositoryFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    this.module = module;
    this.navigoConnectDataSourceProvider = navigoConnectDataSourceProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository get() {
    return provideRegisterRepository(module, navigoConnectDataSourceProvider.get());
  }

  public static NavigoConnectModule_ProvideRegisterRepositoryFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    return new NavigoConnectModule_ProvideRegisterRepositoryFactory(module, navigoConnectDataSourceProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository provideRegisterRepository(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource navigoConnectDataSource) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // entering the graph.
    return Preconditions.checkNotNull(instance.provideRegisterRepository(navigoConnectDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
