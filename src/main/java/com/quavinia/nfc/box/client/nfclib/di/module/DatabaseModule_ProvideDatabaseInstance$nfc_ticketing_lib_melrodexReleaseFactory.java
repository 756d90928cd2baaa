package com.quavinia.nfc.box.client.nfclib.di.module;

import android.content.Context;

import com.couchbase.lite.Database;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Not scoped itself: every get calls the module method again. Any single-instance guarantee for
 * the Database must come from how the component wraps this factory.
 */
public final class DatabaseModule_ProvideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseFactory implements Factory<Database> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NfcTicketingData> nfcTicketingDataProvider;

  public DatabaseModule_ProvideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseFactory(
      DatabaseModule module, Provider<Context> contextProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nfcTicketingDataProvider = nfcTicketingDataProvider;
  }

  @Override
  public Database get() {
    return provideDatabaseInstance$nfc_ticketing_lib_melrodexRelease(module, contextProvider.get(), nfcTicketingDataProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider) {
    return new DatabaseModule_ProvideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseFactory(module, contextProvider, nfcTicketingDataProvider);
  }

  public static Database provideDatabaseInstance$nfc_ticketing_lib_melrodexRelease(
      DatabaseModule instance, Context context, NfcTicketingData nfcTicketingData) {
    // A null Database from the module surfaces here as a NullPointerException, rather than later
    // in ContractRepository or other consumers.
    return Preconditions.checkNotNull(instance.provideDatabaseInstance$nfc_ticketing_lib_melrodexRelease(context, nfcTicketingData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
