package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.Factory;

/**
 * The mapper needs no dependencies, so this factory holds no state at all.
 */
public final class NfcEcSourceTypeStatusMapper_Factory
    implements Factory<NfcEcSourceTypeStatusMapper> {
  @Override
  public NfcEcSourceTypeStatusMapper get() {
    return new NfcEcSourceTypeStatusMapper();
  }

  public static NfcEcSourceTypeStatusMapper_Factory create() {
    // Every create() returns the same shared factory. get() still builds a new mapper per call.
    return INSTANCE;
  }

  /**
   * Proxies {@link NfcEcSourceTypeStatusMapper#NfcEcSourceTypeStatusMapper()}.
   */
  public static NfcEcSourceTypeStatusMapper newInstance() {
    return new NfcEcSourceTypeStatusMapper();
  }

  /**
   * Static initialisation runs when the class loads, before create() can execute, so declaring
   * this last never lets create() return null.
   */
  private static final NfcEcSourceTypeStatusMapper_Factory INSTANCE =
      new NfcEcSourceTypeStatusMapper_Factory();
}
