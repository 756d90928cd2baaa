package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;

import javax.inject.Provider;

/**
 * Supplies UgapTechnicalInfoRepository instances from three providers. None is resolved until
 * get(), so creating this factory builds none of its dependencies.
 */
public final class UgapTechnicalInfoRepository_Factory implements Factory<UgapTechnicalInfoRepository> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  private final Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> mapperProvider;

  private final Provider<GetVersionSynchronousCall> versionCallProvider;

  /**
   * Providers are stored as given without null checks. A null one surfaces as NullPointerException
   * only when get() runs.
   */
  public UgapTechnicalInfoRepository_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> mapperProvider,
      Provider<GetVersionSynchronousCall> versionCallProvider) {
    this.entryPointProvider = entryPointProvider;
    this.mapperProvider = mapperProvider;
    this.versionCallProvider = versionCallProvider;
  }

  @Override
  public UgapTechnicalInfoRepository get() {
    // Java evaluates arguments left to right, so the entry point is fetched first, then the
    // mapper, then the version call. This order must match the repository constructor's parameter
    // order. Each call yields a new repository.
    return new UgapTechnicalInfoRepository(
        entryPointProvider.get(), mapperProvider.get(), versionCallProvider.get());
  }

  public static UgapTechnicalInfoRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> mapperProvider,
      Provider<GetVersionSynchronousCall> versionCallProvider) {
    return new UgapTechnicalInfoRepository_Factory(
        entryPointProvider, mapperProvider, versionCallProvider);
  }

  /**
   * Proxies {@link UgapTechnicalInfoRepository#UgapTechnicalInfoRepository(UgapEntryPointProvider,
   * NfcResultMapper, GetVersionSynchronousCall)}.
   */
  public static UgapTechnicalInfoRepository newInstance(
      UgapEntryPointProvider entryPointProvider,
      NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> mapper,
      GetVersionSynchronousCall versionCall) {
    // Takes ready dependencies and skips the providers. Arguments go straight to the constructor
    // in the same order.
    return new UgapTechnicalInfoRepository(entryPointProvider, mapper, versionCall);
  }
}
