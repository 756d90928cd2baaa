package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.Factory;

public final class NfcTagRepositoryImpl_Factory implements Factory<NfcTagRepositoryImpl> {
  /**
   * The factory holds no state, so create() always returns this single shared factory.
   */
  private static final NfcTagRepositoryImpl_Factory INSTANCE = new NfcTagRepositoryImpl_Factory();

  @Override
  public NfcTagRepositoryImpl get() {
    // get() still builds a new repository on each call.
    return newInstance();
  }

  public static NfcTagRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static NfcTagRepositoryImpl newInstance() {
    return new NfcTagRepositoryImpl();
  }
}
