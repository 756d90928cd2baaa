package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;

/**
 * Lists the SavLostExplanationActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.class)
public abstract class ActivityModule_BindSavLostExplanationActivity {
  private ActivityModule_BindSavLostExplanationActivity() {}

  @Subcomponent
  public interface SavLostExplanationActivitySubcomponent extends AndroidInjector<SavLostExplanationActivity> {
    /**
     * Through this factory a new injector is built for each SavLostExplanationActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavLostExplanationActivity> {}
  }
}
