/*
 * Builds a NavigoConnectService from a NavigoConnectServiceFactory through
 * NavigoConnectModule.provideNavigoConnectService. Its output type is the input that
 * NavigoConnectModule_ProvideNavigoConnectApiFactory takes, so an API built there first needs a
 * service of this type. A component holds the instance from create and calls get(), and the static
 * provideNavigoConnectService serves callers that pass the module and the service factory
 * directly.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NavigoConnectService that NavigoConnectModule.provideNavigoConnectService builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideNavigoConnectServiceFactory implements Factory<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService> {
  private final NavigoConnectModule module;

  /**
   * Holds a javax.inject.Provider that yields the NavigoConnectServiceFactory object; each get()
   * asks it for that object.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider;

  public NavigoConnectModule_ProvideNavigoConnectServiceFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider) {
    this.module = module;
    this.navigoConnectServiceFactoryProvider = navigoConnectServiceFactoryProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService get() {
    // The service factory is obtained first, so an exception from its provider prevents the module
    // call entirely.
    return provideNavigoConnectService(module, navigoConnectServiceFactoryProvider.get());
  }

  public static NavigoConnectModule_ProvideNavigoConnectServiceFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider) {
    return new NavigoConnectModule_ProvideNavigoConnectServiceFactory(module, navigoConnectServiceFactoryProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService provideNavigoConnectService(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory navigoConnectServiceFactory) {
    // If the module yields null, this throws NullPointerException with the message below rather
    // than returning it.
    return Preconditions.checkNotNull(instance.provideNavigoConnectService(navigoConnectServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
