package fr.velbemex.sdkidfm.datas.sav.validation;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.ContractInvalidationMapper;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.StartOperationRefundMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * Assembles RefundRepositoryImpl from eight dependencies. No instance is kept, so every get()
 * resolves all eight providers and builds a new repository.
 */
public final class RefundRepositoryImpl_Factory implements Factory<RefundRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  /**
   * Despite the name, this field is a Provider of UgapEntryPointProvider, as sisApiProvider is of
   * SisApiProvider. get() unwraps only one level and passes those objects on.
   */
  private final Provider<UgapEntryPointProvider> ugapEntryPointProvider;

  private final Provider<StartOperationRefundCall> startOperationRefundCallProvider;

  private final Provider<ContractInvalidationMapper> contractInvalidationMapperProvider;

  private final Provider<StartOperationRefundMapper> startOperationRefundMapperProvider;

  private final Provider<SisApiProvider> sisApiProvider;

  private final Provider<UgapParametersMapper> ugapParametersMapperProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Providers are only stored here. None is queried until get(), so the order in which
   * dependencies become available does not matter yet.
   */
  public RefundRepositoryImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<UgapEntryPointProvider> ugapEntryPointProvider,
      Provider<StartOperationRefundCall> startOperationRefundCallProvider,
      Provider<ContractInvalidationMapper> contractInvalidationMapperProvider,
      Provider<StartOperationRefundMapper> startOperationRefundMapperProvider,
      Provider<SisApiProvider> sisApiProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.ugapEntryPointProvider = ugapEntryPointProvider;
    this.startOperationRefundCallProvider = startOperationRefundCallProvider;
    this.contractInvalidationMapperProvider = contractInvalidationMapperProvider;
    this.startOperationRefundMapperProvider = startOperationRefundMapperProvider;
    this.sisApiProvider = sisApiProvider;
    this.ugapParametersMapperProvider = ugapParametersMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static RefundRepositoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<UgapEntryPointProvider> ugapEntryPointProvider,
      Provider<StartOperationRefundCall> startOperationRefundCallProvider,
      Provider<ContractInvalidationMapper> contractInvalidationMapperProvider,
      Provider<StartOperationRefundMapper> startOperationRefundMapperProvider,
      Provider<SisApiProvider> sisApiProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new RefundRepositoryImpl_Factory(
        applicationProvider,
        ugapEntryPointProvider,
        startOperationRefundCallProvider,
        contractInvalidationMapperProvider,
        startOperationRefundMapperProvider,
        sisApiProvider,
        ugapParametersMapperProvider,
        exceptionHandlerProvider);
  }

  /**
   * Argument order must match the RefundRepositoryImpl constructor exactly. Adding a dependency
   * means updating the fields, both constructors, create, newInstance and get together.
   */
  public static RefundRepositoryImpl newInstance(
      Application application,
      UgapEntryPointProvider ugapEntryPoint,
      StartOperationRefundCall startOperationRefundCall,
      ContractInvalidationMapper contractInvalidationMapper,
      StartOperationRefundMapper startOperationRefundMapper,
      SisApiProvider sisApi,
      UgapParametersMapper ugapParametersMapper,
      ExceptionHandler exceptionHandler) {
    return new RefundRepositoryImpl(
        application,
        ugapEntryPoint,
        startOperationRefundCall,
        contractInvalidationMapper,
        startOperationRefundMapper,
        sisApi,
        ugapParametersMapper,
        exceptionHandler);
  }

  @Override
  public RefundRepositoryImpl get() {
    // Providers are queried in field order. If one throws, the later ones are never asked and no
    // repository is built.
    return newInstance(
        applicationProvider.get(),
        ugapEntryPointProvider.get(),
        startOperationRefundCallProvider.get(),
        contractInvalidationMapperProvider.get(),
        startOperationRefundMapperProvider.get(),
        sisApiProvider.get(),
        ugapParametersMapperProvider.get(),
        exceptionHandlerProvider.get());
  }
}
