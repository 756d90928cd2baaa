package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;

import javax.inject.Provider;

/**
 * Pairs a status checker with a broadcast receiver for each new NfcStatusCheckerViewModel; both
 * providers are queried on every get().
 */
public final class NfcStatusCheckerViewModel_Factory implements Factory<NfcStatusCheckerViewModel> {
  private final Provider<NfcStatusChecker> checkerProvider;

  private final Provider<NfcBroadcastReceiver> receiverProvider;

  public NfcStatusCheckerViewModel_Factory(Provider<NfcStatusChecker> checkerProvider,
      Provider<NfcBroadcastReceiver> receiverProvider) {
    this.checkerProvider = checkerProvider;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public NfcStatusCheckerViewModel get() {
    // Arguments are evaluated left to right, so the checker's provider runs before the receiver's.
    return newInstance(checkerProvider.get(), receiverProvider.get());
  }

  public static NfcStatusCheckerViewModel_Factory create(Provider<NfcStatusChecker> checkerProvider,
      Provider<NfcBroadcastReceiver> receiverProvider) {
    return new NfcStatusCheckerViewModel_Factory(checkerProvider, receiverProvider);
  }

  public static NfcStatusCheckerViewModel newInstance(NfcStatusChecker checker,
      NfcBroadcastReceiver receiver) {
    return new NfcStatusCheckerViewModel(checker, receiver);
  }
}
