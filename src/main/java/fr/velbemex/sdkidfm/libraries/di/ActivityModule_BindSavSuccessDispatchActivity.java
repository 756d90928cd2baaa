package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;

/**
 * Lists the SavSuccessDispatchActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.class)
public abstract class ActivityModule_BindSavSuccessDispatchActivity {
  private ActivityModule_BindSavSuccessDispatchActivity() {}

  @Subcomponent
  public interface SavSuccessDispatchActivitySubcomponent extends AndroidInjector<SavSuccessDispatchActivity> {
    /**
     * Through this factory a new injector is built for each SavSuccessDispatchActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavSuccessDispatchActivity> {}
  }
}
