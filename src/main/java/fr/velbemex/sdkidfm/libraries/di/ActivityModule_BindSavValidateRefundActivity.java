package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity;

/**
 * Lists the SavValidateRefundActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.class)
public abstract class ActivityModule_BindSavValidateRefundActivity {
  private ActivityModule_BindSavValidateRefundActivity() {}

  @Subcomponent
  public interface SavValidateRefundActivitySubcomponent extends AndroidInjector<SavValidateRefundActivity> {
    /**
     * Through this factory a new injector is built for each SavValidateRefundActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavValidateRefundActivity> {}
  }
}
