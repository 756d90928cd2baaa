package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;

/**
 * Lists the SavTitleVerificationActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.class)
public abstract class ActivityModule_BindSavTitleVerificationActivity {
  private ActivityModule_BindSavTitleVerificationActivity() {}

  @Subcomponent
  public interface SavTitleVerificationActivitySubcomponent extends AndroidInjector<SavTitleVerificationActivity> {
    /**
     * Through this factory a new injector is built for each SavTitleVerificationActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavTitleVerificationActivity> {}
  }
}
