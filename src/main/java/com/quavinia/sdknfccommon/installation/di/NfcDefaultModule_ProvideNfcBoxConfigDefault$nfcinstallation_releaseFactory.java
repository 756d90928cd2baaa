package com.quavinia.sdknfccommon.installation.di;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module's box config is exposed under its concrete NfcBoxConfigDefaultImpl type. The
 * component hands the same value out through its NfcBoxConfig accessor.
 */
public final class NfcDefaultModule_ProvideNfcBoxConfigDefault$nfcinstallation_releaseFactory implements Factory<NfcBoxConfigDefaultImpl> {
  private final NfcDefaultModule module;

  public NfcDefaultModule_ProvideNfcBoxConfigDefault$nfcinstallation_releaseFactory(
      NfcDefaultModule module) {
    this.module = module;
  }

  @Override
  public NfcBoxConfigDefaultImpl get() {
    return provideNfcBoxConfigDefault$nfcinstallation_release(module);
  }

  public static NfcDefaultModule_ProvideNfcBoxConfigDefault$nfcinstallation_releaseFactory create(
      NfcDefaultModule module) {
    return new NfcDefaultModule_ProvideNfcBoxConfigDefault$nfcinstallation_releaseFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers can rely on a non-null
   * config.
   */
  public static NfcBoxConfigDefaultImpl provideNfcBoxConfigDefault$nfcinstallation_release(
      NfcDefaultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcBoxConfigDefault$nfcinstallation_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
