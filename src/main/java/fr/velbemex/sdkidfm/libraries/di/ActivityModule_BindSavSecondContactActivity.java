package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;

/**
 * Lists the SavSecondContactActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.class)
public abstract class ActivityModule_BindSavSecondContactActivity {
  private ActivityModule_BindSavSecondContactActivity() {}

  @Subcomponent
  public interface SavSecondContactActivitySubcomponent extends AndroidInjector<SavSecondContactActivity> {
    /**
     * Through this factory a new injector is built for each SavSecondContactActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavSecondContactActivity> {}
  }
}
