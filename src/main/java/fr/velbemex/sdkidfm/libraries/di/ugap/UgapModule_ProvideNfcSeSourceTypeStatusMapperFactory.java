package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcSeSourceTypeStatusMapper;

import javax.inject.Provider;

/**
 * Exposes NfcSeSourceTypeStatusMapper under the generic NfcResultMapper type from
 * UgapNfcServiceResponse to NfcSeSourceTypeStatus, so consumers asking for that generic type
 * receive what the module returns.
 */
public final class UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory
    implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>> {
  private final UgapModule module;

  private final Provider<NfcSeSourceTypeStatusMapper> nfcSeSourceTypeStatusMapperProvider;

  public UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory(
      UgapModule module,
      Provider<NfcSeSourceTypeStatusMapper> nfcSeSourceTypeStatusMapperProvider) {
    this.module = module;
    this.nfcSeSourceTypeStatusMapperProvider = nfcSeSourceTypeStatusMapperProvider;
  }

  public static UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory create(
      UgapModule module,
      Provider<NfcSeSourceTypeStatusMapper> nfcSeSourceTypeStatusMapperProvider) {
    return new UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory(
        module, nfcSeSourceTypeStatusMapperProvider);
  }

  /**
   * A null return from the module is rejected with NullPointerException.
   */
  public static NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>
      provideNfcSeSourceTypeStatusMapper(
          UgapModule instance, NfcSeSourceTypeStatusMapper nfcSeSourceTypeStatusMapper) {
    return Preconditions.checkNotNull(
        instance.provideNfcSeSourceTypeStatusMapper(nfcSeSourceTypeStatusMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus> get() {
    // The concrete mapper is fetched from its provider on each call and passed to the module; this
    // class stores nothing.
    return provideNfcSeSourceTypeStatusMapper(module, nfcSeSourceTypeStatusMapperProvider.get());
  }
}
