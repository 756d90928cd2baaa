package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;

/**
 * Lists the EligibilityErrorActivity subcomponent, so a component that includes this module can
 * create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindEligibilityErrorActivity {
  private ActivityModule_BindEligibilityErrorActivity() {}

  @Subcomponent
  public interface EligibilityErrorActivitySubcomponent extends AndroidInjector<EligibilityErrorActivity> {
    /**
     * Through this factory a new injector is built for each EligibilityErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EligibilityErrorActivity> {}
  }
}
