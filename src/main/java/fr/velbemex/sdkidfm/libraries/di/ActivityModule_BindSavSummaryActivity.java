package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;

/**
 * Lists the SavSummaryActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.class)
public abstract class ActivityModule_BindSavSummaryActivity {
  private ActivityModule_BindSavSummaryActivity() {}

  @Subcomponent
  public interface SavSummaryActivitySubcomponent extends AndroidInjector<SavSummaryActivity> {
    /**
     * Through this factory a new injector is built for each SavSummaryActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavSummaryActivity> {}
  }
}
