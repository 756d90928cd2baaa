package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

import javax.inject.Provider;

/**
 * Supplies UgapNfcInitializationRepository instances from four providers. Both mappers take
 * UgapNfcServiceResponse and differ only in their result type, demat versus topup.
 */
public final class UgapNfcInitializationRepository_Factory
    implements Factory<UgapNfcInitializationRepository> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  /**
   * Only the second type argument distinguishes this field from the topup mapper. The compiler
   * rejects swapping the two, but renaming types carelessly could blur them.
   */
  private final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>>
      dematResultMapperProvider;

  private final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>>
      topupResultMapperProvider;

  private final Provider<NfcInitializeSynchronousCall> initializeCallProvider;

  /**
   * All four providers are kept unresolved and unchecked. A null provider is noticed only when
   * get() calls it.
   */
  public UgapNfcInitializationRepository_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>>
          dematResultMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>>
          topupResultMapperProvider,
      Provider<NfcInitializeSynchronousCall> initializeCallProvider) {
    this.entryPointProvider = entryPointProvider;
    this.dematResultMapperProvider = dematResultMapperProvider;
    this.topupResultMapperProvider = topupResultMapperProvider;
    this.initializeCallProvider = initializeCallProvider;
  }

  @Override
  public UgapNfcInitializationRepository get() {
    // Arguments are evaluated left to right: entry point, demat mapper, topup mapper, then
    // initialize call. The repository constructor must take them in this same order, demat before
    // topup.
    return new UgapNfcInitializationRepository(
        entryPointProvider.get(),
        dematResultMapperProvider.get(),
        topupResultMapperProvider.get(),
        initializeCallProvider.get());
  }

  public static UgapNfcInitializationRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>>
          dematResultMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>>
          topupResultMapperProvider,
      Provider<NfcInitializeSynchronousCall> initializeCallProvider) {
    return new UgapNfcInitializationRepository_Factory(
        entryPointProvider, dematResultMapperProvider, topupResultMapperProvider, initializeCallProvider);
  }

  /**
   * Proxies {@link UgapNfcInitializationRepository#UgapNfcInitializationRepository(UgapEntryPointProvider,
   * NfcResultMapper, NfcResultMapper, NfcInitializeSynchronousCall)}.
   */
  public static UgapNfcInitializationRepository newInstance(
      UgapEntryPointProvider entryPointProvider,
      NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> dematResultMapper,
      NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> topupResultMapper,
      NfcInitializeSynchronousCall initializeCall) {
    // Same positional order as get(). Callers supply already built dependencies, and no provider
    // is touched.
    return new UgapNfcInitializationRepository(entryPointProvider, dematResultMapper, topupResultMapper, initializeCall);
  }
}
