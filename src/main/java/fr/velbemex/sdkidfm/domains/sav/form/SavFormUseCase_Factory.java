package fr.velbemex.sdkidfm.domains.sav.form;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;

import javax.inject.Provider;

/**
 * Nine providers, one per SavFormUseCase constructor parameter. The field, constructor, create and
 * newInstance lists must keep the same order so get() wires each dependency to the right slot.
 */
public final class SavFormUseCase_Factory implements Factory<SavFormUseCase> {
  /**
   * Named formRepositoryProvider, yet it supplies the SavFormRepository parameter of the
   * constructor.
   */
  private final Provider<SavFormRepository> formRepositoryProvider;

  private final Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private final Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private final Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private final Provider<SeSupportTypeMapper> seSupportTypeMapperProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SavFormUseCase_Factory(Provider<SavFormRepository> formRepositoryProvider,
      Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SeSupportTypeMapper> seSupportTypeMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.ugapSavRepositoryProvider = ugapSavRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
    this.nfcStatusRepositoryProvider = nfcStatusRepositoryProvider;
    this.seSupportTypeRepositoryProvider = seSupportTypeRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.seSupportTypeMapperProvider = seSupportTypeMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * All nine providers are asked on every call, left to right. If one throws, for example because
   * its own construction fails, the build aborts and the remaining providers are never resolved.
   */
  @Override
  public SavFormUseCase get() {
    return newInstance(formRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), seSupportTypeMapperProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Same as the constructor. A null provider is stored as is and fails only when get()
   * dereferences it.
   */
  public static SavFormUseCase_Factory create(
      Provider<SavFormRepository> formRepositoryProvider,
      Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider,
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<SeSupportTypeMapper> seSupportTypeMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SavFormUseCase_Factory(formRepositoryProvider, ugapSavRepositoryProvider, contractsRepositoryProvider, technicalInfoRepositoryProvider, nfcStatusRepositoryProvider, seSupportTypeRepositoryProvider, calypsoIdRepositoryProvider, seSupportTypeMapperProvider, exceptionHandlerProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies. Nothing is wrapped or
   * checked before reaching the constructor.
   */
  public static SavFormUseCase newInstance(SavFormRepository formRepository,
      UgapSavRepository ugapSavRepository, ContractsRepository contractsRepository,
      TechnicalInfoRepository technicalInfoRepository, NfcStatusRepository nfcStatusRepository,
      SeSupportTypeRepository seSupportTypeRepository, CalypsoIdRepository calypsoIdRepository,
      SeSupportTypeMapper seSupportTypeMapper, ExceptionHandler exceptionHandler) {
    return new SavFormUseCase(formRepository, ugapSavRepository, contractsRepository, technicalInfoRepository, nfcStatusRepository, seSupportTypeRepository, calypsoIdRepository, seSupportTypeMapper, exceptionHandler);
  }
}
