package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;

/**
 * Supplies the mapper to TechnicalInfoResult. Its input is UgapServiceVersionResponse, not the
 * UgapNfcServiceResponse that the NFC mappers take.
 */
public final class UgapModule_ProvideTechnicalInfoResultMapperFactory implements Factory<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> {
  private final UgapModule module;

  public UgapModule_ProvideTechnicalInfoResultMapperFactory(UgapModule module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> get() {
    return provideTechnicalInfoResultMapper(module);
  }

  public static UgapModule_ProvideTechnicalInfoResultMapperFactory create(UgapModule module) {
    return new UgapModule_ProvideTechnicalInfoResultMapperFactory(module);
  }

  public static NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> provideTechnicalInfoResultMapper(
      UgapModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTechnicalInfoResultMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
