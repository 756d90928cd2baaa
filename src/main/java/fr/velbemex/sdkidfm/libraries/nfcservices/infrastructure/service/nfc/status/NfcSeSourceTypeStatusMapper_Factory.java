package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.Factory;

/**
 * The mapper needs no dependencies, so this factory holds no state at all.
 */
public final class NfcSeSourceTypeStatusMapper_Factory
    implements Factory<NfcSeSourceTypeStatusMapper> {
  @Override
  public NfcSeSourceTypeStatusMapper get() {
    return new NfcSeSourceTypeStatusMapper();
  }

  public static NfcSeSourceTypeStatusMapper_Factory create() {
    // Every create() returns the same shared factory. get() still builds a new mapper per call.
    return INSTANCE;
  }

  /**
   * Proxies {@link NfcSeSourceTypeStatusMapper#NfcSeSourceTypeStatusMapper()}.
   */
  public static NfcSeSourceTypeStatusMapper newInstance() {
    return new NfcSeSourceTypeStatusMapper();
  }

  /**
   * Initialised at class load, ahead of any create() call, so its position after create() is
   * harmless.
   */
  private static final NfcSeSourceTypeStatusMapper_Factory INSTANCE =
      new NfcSeSourceTypeStatusMapper_Factory();
}
