package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;

/**
 * Lists the ContractsService subcomponent, so a component that includes this module can create it
 * to inject that service.
 */
@dagger.Module(subcomponents = ServiceModule_BindContractsService.ContractsServiceSubcomponent.class)
public abstract class ServiceModule_BindContractsService {
  private ServiceModule_BindContractsService() {}

  @Subcomponent
  public interface ContractsServiceSubcomponent extends AndroidInjector<ContractsService> {
    /**
     * Through this factory a new injector is built for each ContractsService instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContractsService> {}
  }
}
