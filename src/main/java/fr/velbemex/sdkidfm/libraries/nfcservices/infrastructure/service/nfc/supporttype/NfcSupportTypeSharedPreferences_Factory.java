package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NfcSupportTypeSharedPreferences from a Context that is looked up only when get() runs,
 * not when the factory is created.
 */
public final class NfcSupportTypeSharedPreferences_Factory implements Factory<NfcSupportTypeSharedPreferences> {
  private final Provider<Context> contextProvider;

  public NfcSupportTypeSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcSupportTypeSharedPreferences get() {
    // Each call asks the provider for a Context again and builds a new object.
    return newInstance(contextProvider.get());
  }

  public static NfcSupportTypeSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new NfcSupportTypeSharedPreferences_Factory(contextProvider);
  }

  public static NfcSupportTypeSharedPreferences newInstance(Context context) {
    return new NfcSupportTypeSharedPreferences(context);
  }
}
