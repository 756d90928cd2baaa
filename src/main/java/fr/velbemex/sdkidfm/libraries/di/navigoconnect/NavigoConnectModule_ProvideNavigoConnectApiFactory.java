/*
 * Derives a NavigoConnectApi from a NavigoConnectService by delegating to
 * NavigoConnectModule.provideNavigoConnectApi. The NavigoConnectService it takes is the type that
 * NavigoConnectModule_ProvideNavigoConnectServiceFactory supplies. Components call get() on an
 * instance from create, and other code can call the static provideNavigoConnectApi with explicit
 * arguments.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NavigoConnectApi that NavigoConnectModule.provideNavigoConnectApi builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideNavigoConnectApiFactory implements Factory<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi> {
  private final NavigoConnectModule module;

  /**
   * The service is read anew on every get() and is never captured by the constructor, so the
   * factory can exist before any service is built.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService> navigoConnectServiceProvider;

  public NavigoConnectModule_ProvideNavigoConnectApiFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService> navigoConnectServiceProvider) {
    this.module = module;
    this.navigoConnectServiceProvider = navigoConnectServiceProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi get() {
    return provideNavigoConnectApi(module, navigoConnectServiceProvider.get());
  }

  public static NavigoConnectModule_ProvideNavigoConnectApiFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService> navigoConnectServiceProvider) {
    return new NavigoConnectModule_ProvideNavigoConnectApiFactory(module, navigoConnectServiceProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi provideNavigoConnectApi(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService navigoConnectService) {
    // The module must not return null here; if it does, a NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(instance.provideNavigoConnectApi(navigoConnectService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
