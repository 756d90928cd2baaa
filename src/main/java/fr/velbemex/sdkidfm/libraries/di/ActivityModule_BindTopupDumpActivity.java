package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;

/**
 * Lists the TopupDumpActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.class)
public abstract class ActivityModule_BindTopupDumpActivity {
  private ActivityModule_BindTopupDumpActivity() {}

  @Subcomponent
  public interface TopupDumpActivitySubcomponent extends AndroidInjector<TopupDumpActivity> {
    /**
     * Through this factory a new injector is built for each TopupDumpActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopupDumpActivity> {}
  }
}
