package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.di.DummyInjectableField;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DummyInjectableField straight from the module; it has no other dependencies, so only
 * the module is held.
 */
public final class NfcInstallationUiModule_ProvideDummyInjectableFieldFactory implements Factory<DummyInjectableField> {
  private final NfcInstallationUiModule module;

  public NfcInstallationUiModule_ProvideDummyInjectableFieldFactory(NfcInstallationUiModule module) {
    this.module = module;
  }

  @Override
  public DummyInjectableField get() {
    // Each get() calls the module method again; nothing is cached here.
    return provideDummyInjectableField(module);
  }

  public static NfcInstallationUiModule_ProvideDummyInjectableFieldFactory create(
      NfcInstallationUiModule module) {
    return new NfcInstallationUiModule_ProvideDummyInjectableFieldFactory(module);
  }

  public static DummyInjectableField provideDummyInjectableField(NfcInstallationUiModule instance) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDummyInjectableField(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
