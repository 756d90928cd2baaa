package fr.velbemex.sdkidfm.datas.sav.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * Dagger factory for UgapSavRepositoryImpl, which has seven dependencies: the entry point
 * provider, three call objects for dump, start reading and refundable product, and three response
 * mappers.
 */
public final class UgapSavRepositoryImpl_Factory
    implements Factory<UgapSavRepositoryImpl> {
  /**
   * This field is a Provider of UgapEntryPointProvider. Calling get() on it yields the
   * UgapEntryPointProvider instance itself, not an entry point.
   */
  private final Provider<UgapEntryPointProvider> ugapEntryPointProvider;

  private final Provider<DumpSynchronousCall> dumpSynchronousCallProvider;

  private final Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;

  private final Provider<GetRefundableProductCall> getRefundableProductCallProvider;

  private final Provider<RefundProductResponseMapper> refundProductResponseMapperProvider;

  private final Provider<StartDumpResponseMapper> startDumpResponseMapperProvider;

  private final Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;

  public UgapSavRepositoryImpl_Factory(
      Provider<UgapEntryPointProvider> ugapEntryPointProvider,
      Provider<DumpSynchronousCall> dumpSynchronousCallProvider,
      Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider,
      Provider<GetRefundableProductCall> getRefundableProductCallProvider,
      Provider<RefundProductResponseMapper> refundProductResponseMapperProvider,
      Provider<StartDumpResponseMapper> startDumpResponseMapperProvider,
      Provider<StartReadingResponseMapper> startReadingResponseMapperProvider) {
    this.ugapEntryPointProvider = ugapEntryPointProvider;
    this.dumpSynchronousCallProvider = dumpSynchronousCallProvider;
    this.startReadingSynchronousCallProvider = startReadingSynchronousCallProvider;
    this.getRefundableProductCallProvider = getRefundableProductCallProvider;
    this.refundProductResponseMapperProvider = refundProductResponseMapperProvider;
    this.startDumpResponseMapperProvider = startDumpResponseMapperProvider;
    this.startReadingResponseMapperProvider = startReadingResponseMapperProvider;
  }

  @Override
  public UgapSavRepositoryImpl get() {
    // All seven providers are queried left to right in the declared order. If one throws, the
    // later ones are never asked and no repository is created.
    return newInstance(
        ugapEntryPointProvider.get(),
        dumpSynchronousCallProvider.get(),
        startReadingSynchronousCallProvider.get(),
        getRefundableProductCallProvider.get(),
        refundProductResponseMapperProvider.get(),
        startDumpResponseMapperProvider.get(),
        startReadingResponseMapperProvider.get());
  }

  public static UgapSavRepositoryImpl_Factory create(
      Provider<UgapEntryPointProvider> ugapEntryPointProvider,
      Provider<DumpSynchronousCall> dumpSynchronousCallProvider,
      Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider,
      Provider<GetRefundableProductCall> getRefundableProductCallProvider,
      Provider<RefundProductResponseMapper> refundProductResponseMapperProvider,
      Provider<StartDumpResponseMapper> startDumpResponseMapperProvider,
      Provider<StartReadingResponseMapper> startReadingResponseMapperProvider) {
    return new UgapSavRepositoryImpl_Factory(
        ugapEntryPointProvider,
        dumpSynchronousCallProvider,
        startReadingSynchronousCallProvider,
        getRefundableProductCallProvider,
        refundProductResponseMapperProvider,
        startDumpResponseMapperProvider,
        startReadingResponseMapperProvider);
  }

  /**
   * Arguments are passed straight through, so the order of the call and mapper parameters must
   * match the UgapSavRepositoryImpl constructor exactly. Each call returns a new repository.
   */
  public static UgapSavRepositoryImpl newInstance(
      UgapEntryPointProvider ugapEntryPointProvider,
      DumpSynchronousCall dumpSynchronousCall,
      StartReadingSynchronousCall startReadingSynchronousCall,
      GetRefundableProductCall getRefundableProductCall,
      RefundProductResponseMapper refundProductResponseMapper,
      StartDumpResponseMapper startDumpResponseMapper,
      StartReadingResponseMapper startReadingResponseMapper) {
    return new UgapSavRepositoryImpl(
        ugapEntryPointProvider,
        dumpSynchronousCall,
        startReadingSynchronousCall,
        getRefundableProductCall,
        refundProductResponseMapper,
        startDumpResponseMapper,
        startReadingResponseMapper);
  }
}
