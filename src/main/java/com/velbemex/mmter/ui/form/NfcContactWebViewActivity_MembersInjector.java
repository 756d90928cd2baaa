package com.velbemex.mmter.ui.form;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The activity exists before injection, so its nfcContactForm field is set afterwards instead of
 * through a constructor.
 */
public final class NfcContactWebViewActivity_MembersInjector
        implements MembersInjector<NfcContactWebViewActivity> {
  private final Provider<NfcContactForm> nfcContactFormProvider;

  public NfcContactWebViewActivity_MembersInjector(
      Provider<NfcContactForm> nfcContactFormProvider) {
    this.nfcContactFormProvider = nfcContactFormProvider;
  }

  public static MembersInjector<NfcContactWebViewActivity> create(
      Provider<NfcContactForm> nfcContactFormProvider) {
    return new NfcContactWebViewActivity_MembersInjector(nfcContactFormProvider);
  }

  public static void injectNfcContactForm(
      NfcContactWebViewActivity instance, NfcContactForm nfcContactForm) {
    instance.nfcContactForm = nfcContactForm;
  }

  @Override
  public void injectMembers(NfcContactWebViewActivity instance) {
    // The provider is queried on each injection, so injecting twice replaces the field with
    // whatever the provider returns then.
    injectNfcContactForm(instance, nfcContactFormProvider.get());
  }
}
