package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;

/**
 * Lists the ErrorTopupDumpActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.class)
public abstract class ActivityModule_BindTestErrorActivity {
  private ActivityModule_BindTestErrorActivity() {}

  @Subcomponent
  public interface ErrorTopupDumpActivitySubcomponent extends AndroidInjector<ErrorTopupDumpActivity> {
    /**
     * Through this factory a new injector is built for each ErrorTopupDumpActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorTopupDumpActivity> {}
  }
}
