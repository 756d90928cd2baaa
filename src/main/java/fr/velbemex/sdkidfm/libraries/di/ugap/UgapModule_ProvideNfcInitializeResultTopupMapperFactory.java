package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * Supplies the NfcInitializeTopupResult mapper; UgapModule is its only input.
 */
public final class UgapModule_ProvideNfcInitializeResultTopupMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcInitializeResultTopupMapperFactory(UgapModule module) {
    this.module = module;
  }

  public static UgapModule_ProvideNfcInitializeResultTopupMapperFactory create(
      UgapModule module) {
    return new UgapModule_ProvideNfcInitializeResultTopupMapperFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException with the fixed message is thrown here.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>
      provideNfcInitializeResultTopupMapper(UgapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcInitializeResultTopupMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> get() {
    // No caching; the module builds or returns the mapper on each call.
    return provideNfcInitializeResultTopupMapper(module);
  }
}
