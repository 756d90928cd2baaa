package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity;

/**
 * Lists the TopupEligibilityErrorActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindTopupEligibilityErrorActivity {
  private ActivityModule_BindTopupEligibilityErrorActivity() {}

  @Subcomponent
  public interface TopupEligibilityErrorActivitySubcomponent extends AndroidInjector<TopupEligibilityErrorActivity> {
    /**
     * Through this factory a new injector is built for each TopupEligibilityErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopupEligibilityErrorActivity> {}
  }
}
