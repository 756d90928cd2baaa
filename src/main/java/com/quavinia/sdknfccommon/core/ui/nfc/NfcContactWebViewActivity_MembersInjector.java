package com.quavinia.sdknfccommon.core.ui.nfc;

import com.quavinia.sdknfccommon.core.domain.NfcContactForm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcContactWebViewActivity_MembersInjector implements MembersInjector<NfcContactWebViewActivity> {
  private final Provider<NfcContactForm> nfcContactFormProvider;

  public NfcContactWebViewActivity_MembersInjector(
      Provider<NfcContactForm> nfcContactFormProvider) {
    this.nfcContactFormProvider = nfcContactFormProvider;
  }

  public static MembersInjector<NfcContactWebViewActivity> create(
      Provider<NfcContactForm> nfcContactFormProvider) {
    return new NfcContactWebViewActivity_MembersInjector(nfcContactFormProvider);
  }

  @Override
  public void injectMembers(NfcContactWebViewActivity instance) {
    // The form comes from the provider on every injectMembers call, so injecting the same activity
    // twice replaces the field.
    injectNfcContactForm(instance, nfcContactFormProvider.get());
  }

  public static void injectNfcContactForm(NfcContactWebViewActivity instance,
      NfcContactForm nfcContactForm) {
    // Direct field assignment: nfcContactForm must stay non-private and non-final in
    // NfcContactWebViewActivity, within this package.
    instance.nfcContactForm = nfcContactForm;
  }
}
