package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * Supplies the NfcStatusResultWithFailure mapper. It needs no providers, only UgapModule.
 */
public final class UgapModule_ProvideNfcStatusResultWithFailureMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcStatusResultWithFailureMapperFactory(UgapModule module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> get() {
    return provideNfcStatusResultWithFailureMapper(module);
  }

  public static UgapModule_ProvideNfcStatusResultWithFailureMapperFactory create(UgapModule module) {
    return new UgapModule_ProvideNfcStatusResultWithFailureMapperFactory(module);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> provideNfcStatusResultWithFailureMapper(
      UgapModule instance) {
    // A null from the module becomes a NullPointerException here, so consumers of this mapper
    // never get null.
    return Preconditions.checkNotNull(instance.provideNfcStatusResultWithFailureMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
