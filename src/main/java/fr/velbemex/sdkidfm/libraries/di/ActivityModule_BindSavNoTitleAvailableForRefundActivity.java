package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity;

/**
 * Lists the SavNoTitleAvailableForRefundActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.class)
public abstract class ActivityModule_BindSavNoTitleAvailableForRefundActivity {
  private ActivityModule_BindSavNoTitleAvailableForRefundActivity() {}

  @Subcomponent
  public interface SavNoTitleAvailableForRefundActivitySubcomponent extends AndroidInjector<SavNoTitleAvailableForRefundActivity> {
    /**
     * Through this factory a new injector is built for each SavNoTitleAvailableForRefundActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavNoTitleAvailableForRefundActivity> {}
  }
}
