package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.nfc.NfcSetupConfigMmtImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module, because provideNfcSetupConfigMmt$ter_release takes no arguments. Each
 * get() calls it again.
 */
public final class NfcMmtModule_ProvideNfcSetupConfigMmt$ter_releaseFactory implements Factory<NfcSetupConfigMmtImpl> {
  private final NfcMmtModule module;

  public NfcMmtModule_ProvideNfcSetupConfigMmt$ter_releaseFactory(NfcMmtModule module) {
    this.module = module;
  }

  @Override
  public NfcSetupConfigMmtImpl get() {
    return provideNfcSetupConfigMmt$ter_release(module);
  }

  public static NfcMmtModule_ProvideNfcSetupConfigMmt$ter_releaseFactory create(
      NfcMmtModule module) {
    return new NfcMmtModule_ProvideNfcSetupConfigMmt$ter_releaseFactory(module);
  }

  public static NfcSetupConfigMmtImpl provideNfcSetupConfigMmt$ter_release(NfcMmtModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNfcSetupConfigMmt$ter_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
