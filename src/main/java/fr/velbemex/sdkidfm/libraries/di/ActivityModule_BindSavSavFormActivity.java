package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity;

/**
 * Lists the SavFormActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.class)
public abstract class ActivityModule_BindSavSavFormActivity {
  private ActivityModule_BindSavSavFormActivity() {}

  @Subcomponent
  public interface SavFormActivitySubcomponent extends AndroidInjector<SavFormActivity> {
    /**
     * Through this factory a new injector is built for each SavFormActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavFormActivity> {}
  }
}
