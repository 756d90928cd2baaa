package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * Supplies the NfcStatusResult mapper. It takes no dependencies, so only the module reference is
 * held.
 */
public final class UgapModule_ProvideNfcStatusResultMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcStatusResultMapperFactory(UgapModule module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult> get() {
    // Each get() asks the module again. Whether the same mapper comes back depends on the module,
    // not on this class.
    return provideNfcStatusResultMapper(module);
  }

  public static UgapModule_ProvideNfcStatusResultMapperFactory create(UgapModule module) {
    return new UgapModule_ProvideNfcStatusResultMapperFactory(module);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult> provideNfcStatusResultMapper(
      UgapModule instance) {
    return Preconditions.checkNotNull(instance.provideNfcStatusResultMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
