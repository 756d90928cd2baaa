package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;

/**
 * Lists the SavLostActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.class)
public abstract class ActivityModule_BindSavLostActivity {
  private ActivityModule_BindSavLostActivity() {}

  @Subcomponent
  public interface SavLostActivitySubcomponent extends AndroidInjector<SavLostActivity> {
    /**
     * Through this factory a new injector is built for each SavLostActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavLostActivity> {}
  }
}
