package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;

/**
 * Lists the SavRefundActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.class)
public abstract class ActivityModule_BindSavRefundActivity {
  private ActivityModule_BindSavRefundActivity() {}

  @Subcomponent
  public interface SavRefundActivitySubcomponent extends AndroidInjector<SavRefundActivity> {
    /**
     * Through this factory a new injector is built for each SavRefundActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavRefundActivity> {}
  }
}
