package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for NfcStatusChecker. The Context is taken from the provider at each get(), and a new
 * checker is built every time.
 */
public final class NfcStatusChecker_Factory implements Factory<NfcStatusChecker> {
  private final Provider<Context> contextProvider;

  public NfcStatusChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcStatusChecker get() {
    return newInstance(contextProvider.get());
  }

  public static NfcStatusChecker_Factory create(Provider<Context> contextProvider) {
    return new NfcStatusChecker_Factory(contextProvider);
  }

  public static NfcStatusChecker newInstance(Context context) {
    return new NfcStatusChecker(context);
  }
}
