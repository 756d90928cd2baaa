package fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.PendingOperationResponseMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * Builds the repository from four providers and asks each of them again on every get(). Whether
 * objects are shared between repositories depends only on the Provider instances passed in.
 */
public final class UgapPendingOperationsRepositoryImpl_Factory implements Factory<UgapPendingOperationsRepositoryImpl> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  private final Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsCallProvider;

  private final Provider<PendingOperationResponseMapper> pendingOperationResponseMapperProvider;

  private final Provider<UgapParametersMapper> parametersMapperProvider;

  public UgapPendingOperationsRepositoryImpl_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsCallProvider,
      Provider<PendingOperationResponseMapper> pendingOperationResponseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.retrievePendingOperationsCallProvider = retrievePendingOperationsCallProvider;
    this.pendingOperationResponseMapperProvider = pendingOperationResponseMapperProvider;
    this.parametersMapperProvider = parametersMapperProvider;
  }

  @Override
  public UgapPendingOperationsRepositoryImpl get() {
    // Arguments follow the constructor's order. Java evaluates them left to right, so if one
    // provider throws, the later ones are never asked and no repository is built.
    return newInstance(entryPointProvider.get(), retrievePendingOperationsCallProvider.get(), pendingOperationResponseMapperProvider.get(), parametersMapperProvider.get());
  }

  public static UgapPendingOperationsRepositoryImpl_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsCallProvider,
      Provider<PendingOperationResponseMapper> pendingOperationResponseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider) {
    return new UgapPendingOperationsRepositoryImpl_Factory(entryPointProvider, retrievePendingOperationsCallProvider, pendingOperationResponseMapperProvider, parametersMapperProvider);
  }

  /**
   * Despite the parameter names, these are the resolved objects, not Provider wrappers. This
   * builds the repository directly, without touching any provider.
   */
  public static UgapPendingOperationsRepositoryImpl newInstance(
      UgapEntryPointProvider entryPointProvider,
      RetrievePendingOperationsSynchronousCall retrievePendingOperationsCallProvider,
      PendingOperationResponseMapper pendingOperationResponseMapperProvider,
      UgapParametersMapper parametersMapperProvider) {
    return new UgapPendingOperationsRepositoryImpl(entryPointProvider, retrievePendingOperationsCallProvider, pendingOperationResponseMapperProvider, parametersMapperProvider);
  }
}
