package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSeSourceTypeEligibilityResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * This mapper has no injected inputs; the module alone builds it, so get() depends only on module.
 */
public final class UgapModule_ProvideNfcSeSourceTypeEligibilityResultMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeEligibilityResult>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcSeSourceTypeEligibilityResultMapperFactory(UgapModule module) {
    this.module = module;
  }

  public static UgapModule_ProvideNfcSeSourceTypeEligibilityResultMapperFactory create(
      UgapModule module) {
    return new UgapModule_ProvideNfcSeSourceTypeEligibilityResultMapperFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeEligibilityResult>
      provideNfcSeSourceTypeEligibilityResultMapper(UgapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcSeSourceTypeEligibilityResultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeEligibilityResult> get() {
    // Calls the module each time; nothing is kept between calls.
    return provideNfcSeSourceTypeEligibilityResultMapper(module);
  }
}
