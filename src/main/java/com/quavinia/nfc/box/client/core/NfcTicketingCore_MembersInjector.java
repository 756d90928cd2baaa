package com.quavinia.nfc.box.client.core;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.interactor.CancellationInteractor;
import com.quavinia.nfc.box.client.core.interactor.CardletInteractor;
import com.quavinia.nfc.box.client.core.interactor.ContentInteractor;
import com.quavinia.nfc.box.client.core.interactor.FciInteractor;
import com.quavinia.nfc.box.client.core.interactor.QuotationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the six injected fields of an NfcTicketingCore that already exists. Nothing is built here;
 * every value comes from the providers passed in at construction.
 */
public final class NfcTicketingCore_MembersInjector implements MembersInjector<NfcTicketingCore> {
  private final Provider<NfcTicketingData> nfcTicketingDataProvider;

  private final Provider<FciInteractor> fciInteractorProvider;

  private final Provider<QuotationInteractor> quotationInteractorProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<CardletInteractor> cardletInteractorProvider;

  private final Provider<CancellationInteractor> cancellationInteractorProvider;

  /**
   * The providers are stored, not called. No dependency is resolved until injectMembers runs.
   */
  public NfcTicketingCore_MembersInjector(
      Provider<NfcTicketingData> nfcTicketingDataProvider,
      Provider<FciInteractor> fciInteractorProvider,
      Provider<QuotationInteractor> quotationInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<CardletInteractor> cardletInteractorProvider,
      Provider<CancellationInteractor> cancellationInteractorProvider) {
    this.nfcTicketingDataProvider = nfcTicketingDataProvider;
    this.fciInteractorProvider = fciInteractorProvider;
    this.quotationInteractorProvider = quotationInteractorProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.cardletInteractorProvider = cardletInteractorProvider;
    this.cancellationInteractorProvider = cancellationInteractorProvider;
  }

  /**
   * Does the same as the constructor, so callers can hold the result as a MembersInjector without
   * naming this class.
   */
  public static MembersInjector<NfcTicketingCore> create(
      Provider<NfcTicketingData> nfcTicketingDataProvider,
      Provider<FciInteractor> fciInteractorProvider,
      Provider<QuotationInteractor> quotationInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<CardletInteractor> cardletInteractorProvider,
      Provider<CancellationInteractor> cancellationInteractorProvider) {
    return new NfcTicketingCore_MembersInjector(nfcTicketingDataProvider, fciInteractorProvider, quotationInteractorProvider, contentInteractorProvider, cardletInteractorProvider, cancellationInteractorProvider);
  }

  @Override
  public void injectMembers(NfcTicketingCore instance) {
    // Each provider is called once per injection, in this fixed order. If one throws, the fields
    // already assigned stay set and the later ones are left as they were.
    injectNfcTicketingData(instance, nfcTicketingDataProvider.get());
    injectFciInteractor(instance, fciInteractorProvider.get());
    injectQuotationInteractor(instance, quotationInteractorProvider.get());
    injectContentInteractor(instance, contentInteractorProvider.get());
    injectCardletInteractor(instance, cardletInteractorProvider.get());
    injectCancellationInteractor(instance, cancellationInteractorProvider.get());
  }

  /**
   * Static, so a single field can be set without the other five providers. The value is stored
   * exactly as given, including null.
   */
  public static void injectNfcTicketingData(NfcTicketingCore instance,
      NfcTicketingData nfcTicketingData) {
    // This is a direct field write, so the field must not be private in NfcTicketingCore.
    instance.nfcTicketingData = nfcTicketingData;
  }

  public static void injectFciInteractor(NfcTicketingCore instance, FciInteractor fciInteractor) {
    instance.fciInteractor = fciInteractor;
  }

  public static void injectQuotationInteractor(NfcTicketingCore instance,
      QuotationInteractor quotationInteractor) {
    instance.quotationInteractor = quotationInteractor;
  }

  public static void injectContentInteractor(NfcTicketingCore instance,
      ContentInteractor contentInteractor) {
    instance.contentInteractor = contentInteractor;
  }

  public static void injectCardletInteractor(NfcTicketingCore instance,
      CardletInteractor cardletInteractor) {
    instance.cardletInteractor = cardletInteractor;
  }

  public static void injectCancellationInteractor(NfcTicketingCore instance,
      CancellationInteractor cancellationInteractor) {
    instance.cancellationInteractor = cancellationInteractor;
  }
}
