package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

import javax.inject.Provider;

/**
 * Supplies UgapNfcStatusRepository instances. Two mappers read the same UgapNfcServiceResponse:
 * one gives NfcStatusResult, the other NfcStatusResultWithFailure.
 */
public final class UgapNfcStatusRepository_Factory implements Factory<UgapNfcStatusRepository> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  private final Provider<NfcStatusSynchronousCall> statusCallProvider;

  private final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> statusMapperProvider;

  private final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>>
      statusWithFailureMapperProvider;

  /**
   * The four providers are stored without null checks and without being called. Failures appear
   * only at get().
   */
  public UgapNfcStatusRepository_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> statusCallProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> statusMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> statusWithFailureMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.statusCallProvider = statusCallProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.statusWithFailureMapperProvider = statusWithFailureMapperProvider;
  }

  @Override
  public UgapNfcStatusRepository get() {
    // Dependencies are fetched left to right: entry point, status call, plain status mapper, then
    // the with-failure mapper. The constructor must keep that order.
    return new UgapNfcStatusRepository(
        entryPointProvider.get(),
        statusCallProvider.get(),
        statusMapperProvider.get(),
        statusWithFailureMapperProvider.get());
  }

  public static UgapNfcStatusRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> statusCallProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> statusMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> statusWithFailureMapperProvider) {
    return new UgapNfcStatusRepository_Factory(
        entryPointProvider, statusCallProvider, statusMapperProvider, statusWithFailureMapperProvider);
  }

  /**
   * Proxies {@link UgapNfcStatusRepository#UgapNfcStatusRepository(UgapEntryPointProvider,
   * NfcStatusSynchronousCall, NfcResultMapper, NfcResultMapper)}.
   */
  public static UgapNfcStatusRepository newInstance(
      UgapEntryPointProvider entryPointProvider,
      NfcStatusSynchronousCall statusCall,
      NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult> statusMapper,
      NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> statusWithFailureMapper) {
    // Direct construction from ready dependencies, in the same order as get(), with the plain
    // mapper before the with-failure mapper.
    return new UgapNfcStatusRepository(entryPointProvider, statusCall, statusMapper, statusWithFailureMapper);
  }
}
