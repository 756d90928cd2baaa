package com.quavinia.nfc.box.client.nfclib.di.module;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNfcTicketingDataFactory implements Factory<NfcTicketingData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNfcTicketingDataFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NfcTicketingData get() {
    return provideNfcTicketingData(module);
  }

  public static ApplicationModule_ProvideNfcTicketingDataFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNfcTicketingDataFactory(module);
  }

  public static NfcTicketingData provideNfcTicketingData(ApplicationModule instance) {
    // Null ticketing data passed to initialize fails here with NullPointerException, because the
    // provider is not @Nullable and every dependent needs the value.
    return Preconditions.checkNotNull(instance.provideNfcTicketingData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
