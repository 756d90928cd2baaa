package com.quavinia.sdknfccommon.installation.di;

import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfigDefaultImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module's error config is exposed under its concrete NfcErrorConfigDefaultImpl type. The
 * component returns the same value through its NfcErrorConfig accessor.
 */
public final class NfcDefaultModule_ProvideNfcErrorConfigDefault$nfcinstallation_releaseFactory implements Factory<NfcErrorConfigDefaultImpl> {
  private final NfcDefaultModule module;

  public NfcDefaultModule_ProvideNfcErrorConfigDefault$nfcinstallation_releaseFactory(
      NfcDefaultModule module) {
    this.module = module;
  }

  @Override
  public NfcErrorConfigDefaultImpl get() {
    return provideNfcErrorConfigDefault$nfcinstallation_release(module);
  }

  public static NfcDefaultModule_ProvideNfcErrorConfigDefault$nfcinstallation_releaseFactory create(
      NfcDefaultModule module) {
    return new NfcDefaultModule_ProvideNfcErrorConfigDefault$nfcinstallation_releaseFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers can rely on a non-null
   * config.
   */
  public static NfcErrorConfigDefaultImpl provideNfcErrorConfigDefault$nfcinstallation_release(
      NfcDefaultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcErrorConfigDefault$nfcinstallation_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
