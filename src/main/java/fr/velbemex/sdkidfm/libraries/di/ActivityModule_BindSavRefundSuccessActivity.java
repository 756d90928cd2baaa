package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity;

/**
 * Lists the SavRefundSuccessActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.class)
public abstract class ActivityModule_BindSavRefundSuccessActivity {
  private ActivityModule_BindSavRefundSuccessActivity() {}

  @Subcomponent
  public interface SavRefundSuccessActivitySubcomponent extends AndroidInjector<SavRefundSuccessActivity> {
    /**
     * Through this factory a new injector is built for each SavRefundSuccessActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavRefundSuccessActivity> {}
  }
}
