package com.quavinia.nfc.box.client.nfclib.di.module;

import android.content.Context;

import com.couchbase.lite.Database;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseModule_MembersInjector implements MembersInjector<DatabaseModule> {
  private final Provider<Context> contextProvider;

  private final Provider<NfcTicketingData> nfcTicketingDataProvider;

  public DatabaseModule_MembersInjector(Provider<Context> contextProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider) {
    this.contextProvider = contextProvider;
    this.nfcTicketingDataProvider = nfcTicketingDataProvider;
  }

  @Override
  public void injectMembers(DatabaseModule instance) {
    injectProvideDatabaseInstance$nfc_ticketing_lib_melrodexRelease(instance, contextProvider.get(), nfcTicketingDataProvider.get());
  }

  public static MembersInjector<DatabaseModule> create(Provider<Context> contextProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider) {
    return new DatabaseModule_MembersInjector(contextProvider, nfcTicketingDataProvider);
  }

  /**
   * Unlike injectMembers, this static form hands the module's Database back to the caller.
   */
  public static Database injectProvideDatabaseInstance$nfc_ticketing_lib_melrodexRelease(DatabaseModule instance, Context context,
      NfcTicketingData nfcTicketingData) {
    return instance.provideDatabaseInstance$nfc_ticketing_lib_melrodexRelease(context, nfcTicketingData);
  }
}
