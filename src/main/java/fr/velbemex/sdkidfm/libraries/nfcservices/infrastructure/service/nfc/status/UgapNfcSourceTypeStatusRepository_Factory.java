package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

import javax.inject.Provider;

/**
 * Supplies UgapNfcSourceTypeStatusRepository instances. One status call feeds two mappers, both
 * over UgapNfcServiceResponse, one yielding NfcSeSourceTypeStatus and one NfcEcSourceTypeStatus.
 */
public final class UgapNfcSourceTypeStatusRepository_Factory
    implements Factory<UgapNfcSourceTypeStatusRepository> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  private final Provider<NfcStatusSynchronousCall> statusCallProvider;

  private final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>>
      seStatusMapperProvider;

  private final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>>
      ecStatusMapperProvider;

  /**
   * Providers are kept unresolved, so no dependency is built until get(). Null providers are not
   * rejected here.
   */
  public UgapNfcSourceTypeStatusRepository_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> statusCallProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>> seStatusMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>> ecStatusMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.statusCallProvider = statusCallProvider;
    this.seStatusMapperProvider = seStatusMapperProvider;
    this.ecStatusMapperProvider = ecStatusMapperProvider;
  }

  @Override
  public UgapNfcSourceTypeStatusRepository get() {
    // Left-to-right evaluation fetches the entry point, status call, SE mapper, then EC mapper.
    // The repository constructor expects SE before EC, and each get() yields a new repository.
    return new UgapNfcSourceTypeStatusRepository(
        entryPointProvider.get(),
        statusCallProvider.get(),
        seStatusMapperProvider.get(),
        ecStatusMapperProvider.get());
  }

  public static UgapNfcSourceTypeStatusRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> statusCallProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>> seStatusMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>> ecStatusMapperProvider) {
    return new UgapNfcSourceTypeStatusRepository_Factory(
        entryPointProvider, statusCallProvider, seStatusMapperProvider, ecStatusMapperProvider);
  }

  /**
   * Proxies {@link UgapNfcSourceTypeStatusRepository#UgapNfcSourceTypeStatusRepository(UgapEntryPointProvider,
   * NfcStatusSynchronousCall, NfcResultMapper, NfcResultMapper)}.
   */
  public static UgapNfcSourceTypeStatusRepository newInstance(
      UgapEntryPointProvider entryPointProvider,
      NfcStatusSynchronousCall statusCall,
      NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus> seStatusMapper,
      NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus> ecStatusMapper) {
    // Same argument order as get(). The SE mapper precedes the EC mapper.
    return new UgapNfcSourceTypeStatusRepository(
        entryPointProvider, statusCall, seStatusMapper, ecStatusMapper);
  }
}
