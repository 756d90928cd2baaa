package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity;

/**
 * Lists the SavInstallationSuccessActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.class)
public abstract class ActivityModule_BindSavInstallationSuccessActivity {
  private ActivityModule_BindSavInstallationSuccessActivity() {}

  @Subcomponent
  public interface SavInstallationSuccessActivitySubcomponent extends AndroidInjector<SavInstallationSuccessActivity> {
    /**
     * Through this factory a new injector is built for each SavInstallationSuccessActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavInstallationSuccessActivity> {}
  }
}
