package com.quavinia.sdknfccommon.core.ui.di;

import com.quavinia.sdknfccommon.core.domain.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcCoreUiModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final NfcCoreUiModule module;

  public NfcCoreUiModule_ProvideNavigationManagerFactory(NfcCoreUiModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    // Calls the module on every get(); nothing is cached here.
    return provideNavigationManager(module);
  }

  public static NfcCoreUiModule_ProvideNavigationManagerFactory create(NfcCoreUiModule module) {
    return new NfcCoreUiModule_ProvideNavigationManagerFactory(module);
  }

  public static NavigationManager provideNavigationManager(NfcCoreUiModule instance) {
    // A null from the module method becomes an exception with this message here, instead of
    // reaching NavigationManager consumers.
    return Preconditions.checkNotNull(instance.provideNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
