package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEcSourceTypeEligibilityResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * This mapper has no injected inputs; the module alone builds it, so get() depends only on module.
 */
public final class UgapModule_ProvideNfcEcSourceTypeEligibilityResultMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeEligibilityResult>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcEcSourceTypeEligibilityResultMapperFactory(UgapModule module) {
    this.module = module;
  }

  public static UgapModule_ProvideNfcEcSourceTypeEligibilityResultMapperFactory create(
      UgapModule module) {
    return new UgapModule_ProvideNfcEcSourceTypeEligibilityResultMapperFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeEligibilityResult>
      provideNfcEcSourceTypeEligibilityResultMapper(UgapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcEcSourceTypeEligibilityResultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeEligibilityResult> get() {
    // Calls the module each time; nothing is kept between calls.
    return provideNfcEcSourceTypeEligibilityResultMapper(module);
  }
}
