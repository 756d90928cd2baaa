package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;

/**
 * Lists the SettingsActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindSettingsActivity {
  private ActivityModule_BindSettingsActivity() {}

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * Through this factory a new injector is built for each SettingsActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
