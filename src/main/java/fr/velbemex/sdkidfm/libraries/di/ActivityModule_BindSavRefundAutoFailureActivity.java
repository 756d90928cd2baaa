package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity;

/**
 * Lists the SavRefundAutoFailureActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.class)
public abstract class ActivityModule_BindSavRefundAutoFailureActivity {
  private ActivityModule_BindSavRefundAutoFailureActivity() {}

  @Subcomponent
  public interface SavRefundAutoFailureActivitySubcomponent extends AndroidInjector<SavRefundAutoFailureActivity> {
    /**
     * Through this factory a new injector is built for each SavRefundAutoFailureActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavRefundAutoFailureActivity> {}
  }
}
