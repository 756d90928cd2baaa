package fr.velbemex.sdkidfm.datas.catalogugap.contracts;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * Supplies the four collaborators of UgapContractsRepository. Every get() builds a new repository
 * and asks each provider again.
 */
public final class UgapContractsRepository_Factory implements Factory<UgapContractsRepository> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  private final Provider<StartReadingSynchronousCall> startReadingCallProvider;

  private final Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;

  private final Provider<UgapParametersMapper> parametersMapperProvider;

  public UgapContractsRepository_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<StartReadingSynchronousCall> startReadingCallProvider,
      Provider<StartReadingResponseMapper> startReadingResponseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.startReadingCallProvider = startReadingCallProvider;
    this.startReadingResponseMapperProvider = startReadingResponseMapperProvider;
    this.parametersMapperProvider = parametersMapperProvider;
  }

  @Override
  public UgapContractsRepository get() {
    // Arguments are evaluated left to right, so the entry point is resolved first. If one provider
    // throws, the later ones are never asked.
    return newInstance(entryPointProvider.get(), startReadingCallProvider.get(), startReadingResponseMapperProvider.get(), parametersMapperProvider.get());
  }

  public static UgapContractsRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<StartReadingSynchronousCall> startReadingCallProvider,
      Provider<StartReadingResponseMapper> startReadingResponseMapperProvider,
      Provider<UgapParametersMapper> parametersMapperProvider) {
    return new UgapContractsRepository_Factory(entryPointProvider, startReadingCallProvider, startReadingResponseMapperProvider, parametersMapperProvider);
  }

  /**
   * Parameter order must match the UgapContractsRepository constructor. All four types differ, so
   * a reorder fails to compile instead of silently passing the wrong object.
   */
  public static UgapContractsRepository newInstance(UgapEntryPointProvider entryPointProvider,
      StartReadingSynchronousCall startReadingCall,
      StartReadingResponseMapper startReadingResponseMapper,
      UgapParametersMapper parametersMapper) {
    return new UgapContractsRepository(entryPointProvider, startReadingCall, startReadingResponseMapper, parametersMapper);
  }
}
