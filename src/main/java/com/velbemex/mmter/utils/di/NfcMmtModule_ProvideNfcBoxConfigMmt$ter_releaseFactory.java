package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.nfc.NfcBoxConfigMmtImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module, because provideNfcBoxConfigMmt$ter_release takes no arguments. Each get()
 * calls the module again.
 */
public final class NfcMmtModule_ProvideNfcBoxConfigMmt$ter_releaseFactory implements Factory<NfcBoxConfigMmtImpl> {
  private final NfcMmtModule module;

  public NfcMmtModule_ProvideNfcBoxConfigMmt$ter_releaseFactory(NfcMmtModule module) {
    this.module = module;
  }

  @Override
  public NfcBoxConfigMmtImpl get() {
    return provideNfcBoxConfigMmt$ter_release(module);
  }

  public static NfcMmtModule_ProvideNfcBoxConfigMmt$ter_releaseFactory create(NfcMmtModule module) {
    return new NfcMmtModule_ProvideNfcBoxConfigMmt$ter_releaseFactory(module);
  }

  public static NfcBoxConfigMmtImpl provideNfcBoxConfigMmt$ter_release(NfcMmtModule instance) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNfcBoxConfigMmt$ter_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
