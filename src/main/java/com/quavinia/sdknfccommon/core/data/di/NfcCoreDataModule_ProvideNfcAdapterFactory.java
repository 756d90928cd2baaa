package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;
import android.nfc.NfcAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class NfcCoreDataModule_ProvideNfcAdapterFactory implements Factory<NfcAdapter> {
  private final NfcCoreDataModule module;

  private final Provider<Application> applicationProvider;

  public NfcCoreDataModule_ProvideNfcAdapterFactory(NfcCoreDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  public NfcAdapter get() {
    return provideNfcAdapter(module, applicationProvider.get());
  }

  public static NfcCoreDataModule_ProvideNfcAdapterFactory create(NfcCoreDataModule module,
      Provider<Application> applicationProvider) {
    return new NfcCoreDataModule_ProvideNfcAdapterFactory(module, applicationProvider);
  }

  @Nullable
  public static NfcAdapter provideNfcAdapter(NfcCoreDataModule instance, Application application) {
    // A null adapter is returned as is, so anything that injects NfcAdapter must handle null.
    return instance.provideNfcAdapter(application);
  }
}
