package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcEcSourceTypeStatusMapper;

import javax.inject.Provider;

/**
 * Exposes NfcEcSourceTypeStatusMapper under the generic NfcResultMapper type from
 * UgapNfcServiceResponse to NfcEcSourceTypeStatus, so consumers asking for that generic type
 * receive what the module returns.
 */
public final class UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>> {
  private final UgapModule module;

  private final Provider<NfcEcSourceTypeStatusMapper> nfcEcSourceTypeStatusMapperProvider;

  public UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory(
      UgapModule module,
      Provider<NfcEcSourceTypeStatusMapper> nfcEcSourceTypeStatusMapperProvider) {
    this.module = module;
    this.nfcEcSourceTypeStatusMapperProvider = nfcEcSourceTypeStatusMapperProvider;
  }

  public static UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory create(
      UgapModule module,
      Provider<NfcEcSourceTypeStatusMapper> nfcEcSourceTypeStatusMapperProvider) {
    return new UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory(
        module, nfcEcSourceTypeStatusMapperProvider);
  }

  /**
   * A null return from the module is rejected with NullPointerException.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>
      provideNfcEcSourceTypeStatusMapper(
          UgapModule instance, NfcEcSourceTypeStatusMapper nfcEcSourceTypeStatusMapper) {
    return Preconditions.checkNotNull(
        instance.provideNfcEcSourceTypeStatusMapper(nfcEcSourceTypeStatusMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus> get() {
    // The concrete mapper is fetched from its provider on each call and passed to the module; this
    // class stores nothing.
    return provideNfcEcSourceTypeStatusMapper(module, nfcEcSourceTypeStatusMapperProvider.get());
  }
}
