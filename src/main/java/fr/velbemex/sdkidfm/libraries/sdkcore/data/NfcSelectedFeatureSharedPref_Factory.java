package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for NfcSelectedFeatureSharedPref. Each get() uses whatever Context the provider returns
 * at that moment.
 */
public final class NfcSelectedFeatureSharedPref_Factory implements Factory<NfcSelectedFeatureSharedPref> {
  private final Provider<Context> contextProvider;

  public NfcSelectedFeatureSharedPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcSelectedFeatureSharedPref get() {
    return newInstance(contextProvider.get());
  }

  public static NfcSelectedFeatureSharedPref_Factory create(Provider<Context> contextProvider) {
    return new NfcSelectedFeatureSharedPref_Factory(contextProvider);
  }

  public static NfcSelectedFeatureSharedPref newInstance(Context context) {
    return new NfcSelectedFeatureSharedPref(context);
  }
}
