package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

/**
 * Has no dependency besides the module, which builds the NfcEligibilityResult mapper by itself.
 */
public final class UgapModule_ProvideNfcEligibilityResultMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcEligibilityResult>> {
  private final UgapModule module;

  public UgapModule_ProvideNfcEligibilityResultMapperFactory(UgapModule module) {
    this.module = module;
  }

  public static UgapModule_ProvideNfcEligibilityResultMapperFactory create(UgapModule module) {
    return new UgapModule_ProvideNfcEligibilityResultMapperFactory(module);
  }

  /**
   * Null from the module throws NullPointerException with the fixed message, so callers never see
   * null.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcEligibilityResult>
      provideNfcEligibilityResultMapper(UgapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNfcEligibilityResultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcEligibilityResult> get() {
    // Each get() runs the module method again; no instance is held here.
    return provideNfcEligibilityResultMapper(module);
  }
}
