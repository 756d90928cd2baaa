package com.quavinia.sdknfccommon.installation.di;

import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfigDefaultImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module's setup config is exposed under its concrete NfcSetupConfigDefaultImpl type. The
 * component returns the same value through its NfcSetupConfig accessor.
 */
public final class NfcDefaultModule_ProvideNfcSetupConfigDefault$nfcinstallation_releaseFactory implements Factory<NfcSetupConfigDefaultImpl> {
  private final NfcDefaultModule module;

  public NfcDefaultModule_ProvideNfcSetupConfigDefault$nfcinstallation_releaseFactory(
      NfcDefaultModule module) {
    this.module = module;
  }

  @Override
  public NfcSetupConfigDefaultImpl get() {
    return provideNfcSetupConfigDefault$nfcinstallation_release(module);
  }

  public static NfcDefaultModule_ProvideNfcSetupConfigDefault$nfcinstallation_releaseFactory create(
      NfcDefaultModule module) {
    return new NfcDefaultModule_ProvideNfcSetupConfigDefault$nfcinstallation_releaseFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers can rely on a non-null
   * config.
   */
  public static NfcSetupConfigDefaultImpl provideNfcSetupConfigDefault$nfcinstallation_release(
      NfcDefaultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcSetupConfigDefault$nfcinstallation_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
