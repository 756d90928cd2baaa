package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * Supplies the NfcInitializeDematResult mapper; UgapModule is its only input.
 */
public final class UgapModule_ProvideNfcInitializeResultDematMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcInitializeResultDematMapperFactory(UgapModule module) {
    this.module = module;
  }

  public static UgapModule_ProvideNfcInitializeResultDematMapperFactory create(UgapModule module) {
    return new UgapModule_ProvideNfcInitializeResultDematMapperFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException with the fixed message is thrown here.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>
      provideNfcInitializeResultDematMapper(UgapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcInitializeResultDematMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> get() {
    // No caching; the module builds or returns the mapper on each call.
    return provideNfcInitializeResultDematMapper(module);
  }
}
