package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;

/**
 * Lists the SavTopupRedirectActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.class)
public abstract class ActivityModule_BindSavTopupRedirectActivity {
  private ActivityModule_BindSavTopupRedirectActivity() {}

  @Subcomponent
  public interface SavTopupRedirectActivitySubcomponent extends AndroidInjector<SavTopupRedirectActivity> {
    /**
     * Through this factory a new injector is built for each SavTopupRedirectActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavTopupRedirectActivity> {}
  }
}
