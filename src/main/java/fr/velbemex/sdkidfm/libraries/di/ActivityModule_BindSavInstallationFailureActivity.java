package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity;

/**
 * Lists the SavInstallationFailureActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.class)
public abstract class ActivityModule_BindSavInstallationFailureActivity {
  private ActivityModule_BindSavInstallationFailureActivity() {}

  @Subcomponent
  public interface SavInstallationFailureActivitySubcomponent extends AndroidInjector<SavInstallationFailureActivity> {
    /**
     * Through this factory a new injector is built for each SavInstallationFailureActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavInstallationFailureActivity> {}
  }
}
