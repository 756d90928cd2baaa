package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSourceTypesEligibilityResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcEcSourceTypeEligibilityResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcSeSourceTypeEligibilityResultMapper;

import javax.inject.Provider;

/**
 * Builds the mapper from UgapNfcServiceResponse to NfcSourceTypesEligibilityResult by giving
 * UgapModule both the SE and the EC eligibility mappers. Nothing is cached here; each get() asks
 * both providers and the module again.
 */
public final class UgapModule_ProvideNfcSourceTypesEligibilityResultMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcSourceTypesEligibilityResult>> {
  private final UgapModule module;

  private final Provider<NfcSeSourceTypeEligibilityResultMapper> seMapperProvider;

  private final Provider<NfcEcSourceTypeEligibilityResultMapper> ecMapperProvider;

  public UgapModule_ProvideNfcSourceTypesEligibilityResultMapperFactory(UgapModule module,
      Provider<NfcSeSourceTypeEligibilityResultMapper> seMapperProvider,
      Provider<NfcEcSourceTypeEligibilityResultMapper> ecMapperProvider) {
    this.module = module;
    this.seMapperProvider = seMapperProvider;
    this.ecMapperProvider = ecMapperProvider;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcSourceTypesEligibilityResult> get() {
    // Java evaluates arguments left to right, so the SE mapper is obtained before the EC one. If
    // creating the SE mapper throws, the EC provider is never called.
    return provideNfcSourceTypesEligibilityResultMapper(module, seMapperProvider.get(), ecMapperProvider.get());
  }

  public static UgapModule_ProvideNfcSourceTypesEligibilityResultMapperFactory create(
      UgapModule module,
      Provider<NfcSeSourceTypeEligibilityResultMapper> seMapperProvider,
      Provider<NfcEcSourceTypeEligibilityResultMapper> ecMapperProvider) {
    return new UgapModule_ProvideNfcSourceTypesEligibilityResultMapperFactory(module, seMapperProvider, ecMapperProvider);
  }

  /**
   * Static so that a caller already holding both mappers can skip the factory instance. It still
   * rejects a null result.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcSourceTypesEligibilityResult> provideNfcSourceTypesEligibilityResultMapper(
      UgapModule instance, NfcSeSourceTypeEligibilityResultMapper seMapper,
      NfcEcSourceTypeEligibilityResultMapper ecMapper) {
    return Preconditions.checkNotNull(instance.provideNfcSourceTypesEligibilityResultMapper(seMapper, ecMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
