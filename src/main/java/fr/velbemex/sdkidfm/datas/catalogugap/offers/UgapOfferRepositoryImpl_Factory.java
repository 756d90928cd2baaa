package fr.velbemex.sdkidfm.datas.catalogugap.offers;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * Supplies UgapOfferRepositoryImpl with its entry point, two synchronous calls, two response
 * mappers and the parameters mapper. Every get() builds a new repository.
 */
public final class UgapOfferRepositoryImpl_Factory implements Factory<UgapOfferRepositoryImpl> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  private final Provider<OfferSynchronousCall> offerCallProvider;

  private final Provider<StartOperationSynchronousCall> startOperationCallProvider;

  private final Provider<OfferResponseMapper> offerResponseMapperProvider;

  private final Provider<MaterializationResponseMapper> materializationResponseMapperProvider;

  private final Provider<UgapParametersMapper> parametersMapperProvider;

  /**
   * Providers are stored without null checks. A null one shows up as NullPointerException only
   * when get() runs.
   */
  public UgapOfferRepositoryImpl_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<OfferSynchronousCall> offerCallProvider,
      Provider<StartOperationSynchronousCall> startOperationCallProvider,
      Provider<OfferResponseMapper> offerResponseMapperProvider,
      Provider<MaterializationResponseMapper> materializationResponseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.offerCallProvider = offerCallProvider;
    this.startOperationCallProvider = startOperationCallProvider;
    this.offerResponseMapperProvider = offerResponseMapperProvider;
    this.materializationResponseMapperProvider = materializationResponseMapperProvider;
    this.parametersMapperProvider = parametersMapperProvider;
  }

  @Override
  public UgapOfferRepositoryImpl get() {
    // Providers are asked left to right in argument order. If one throws, the rest are skipped,
    // and the earlier ones may already have built their objects.
    return newInstance(entryPointProvider.get(), offerCallProvider.get(), startOperationCallProvider.get(), offerResponseMapperProvider.get(), materializationResponseMapperProvider.get(), parametersMapperProvider.get());
  }

  public static UgapOfferRepositoryImpl_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<OfferSynchronousCall> offerCallProvider,
      Provider<StartOperationSynchronousCall> startOperationCallProvider,
      Provider<OfferResponseMapper> offerResponseMapperProvider,
      Provider<MaterializationResponseMapper> materializationResponseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider) {
    return new UgapOfferRepositoryImpl_Factory(entryPointProvider, offerCallProvider, startOperationCallProvider, offerResponseMapperProvider, materializationResponseMapperProvider, parametersMapperProvider);
  }

  /**
   * Parameter order must match the constructor. The two mapper types differ from each other, as do
   * the two call types, so swapping them is a compile error.
   */
  public static UgapOfferRepositoryImpl newInstance(UgapEntryPointProvider entryPointProvider,
      OfferSynchronousCall offerCall, StartOperationSynchronousCall startOperationCall,
      OfferResponseMapper offerResponseMapper,
      MaterializationResponseMapper materializationResponseMapper,
      UgapParametersMapper parametersMapper) {
    return new UgapOfferRepositoryImpl(entryPointProvider, offerCall, startOperationCall, offerResponseMapper, materializationResponseMapper, parametersMapper);
  }
}
