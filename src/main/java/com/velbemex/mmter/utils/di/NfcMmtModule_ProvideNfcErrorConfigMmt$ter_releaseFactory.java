package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.nfc.NfcErrorConfigMmtImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module, because provideNfcErrorConfigMmt$ter_release takes no arguments. Each
 * get() calls it again.
 */
public final class NfcMmtModule_ProvideNfcErrorConfigMmt$ter_releaseFactory implements Factory<NfcErrorConfigMmtImpl> {
  private final NfcMmtModule module;

  public NfcMmtModule_ProvideNfcErrorConfigMmt$ter_releaseFactory(NfcMmtModule module) {
    this.module = module;
  }

  @Override
  public NfcErrorConfigMmtImpl get() {
    return provideNfcErrorConfigMmt$ter_release(module);
  }

  public static NfcMmtModule_ProvideNfcErrorConfigMmt$ter_releaseFactory create(
      NfcMmtModule module) {
    return new NfcMmtModule_ProvideNfcErrorConfigMmt$ter_releaseFactory(module);
  }

  public static NfcErrorConfigMmtImpl provideNfcErrorConfigMmt$ter_release(NfcMmtModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNfcErrorConfigMmt$ter_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
