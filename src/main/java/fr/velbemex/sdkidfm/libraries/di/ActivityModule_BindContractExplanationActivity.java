package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity;

/**
 * Lists the ContractExplanationActivity subcomponent, so a component that includes this module can
 * create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.class)
public abstract class ActivityModule_BindContractExplanationActivity {
  private ActivityModule_BindContractExplanationActivity() {}

  @Subcomponent
  public interface ContractExplanationActivitySubcomponent extends AndroidInjector<ContractExplanationActivity> {
    /**
     * Through this factory a new injector is built for each ContractExplanationActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContractExplanationActivity> {}
  }
}
