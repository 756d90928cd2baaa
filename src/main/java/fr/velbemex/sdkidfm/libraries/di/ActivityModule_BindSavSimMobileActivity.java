package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;

/**
 * Lists the SavSimMobileActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.class)
public abstract class ActivityModule_BindSavSimMobileActivity {
  private ActivityModule_BindSavSimMobileActivity() {}

  @Subcomponent
  public interface SavSimMobileActivitySubcomponent extends AndroidInjector<SavSimMobileActivity> {
    /**
     * Through this factory a new injector is built for each SavSimMobileActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavSimMobileActivity> {}
  }
}
