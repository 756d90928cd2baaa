package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;

/**
 * Lists the TopupPendingOperationResultActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.class)
public abstract class ActivityModule_BindTopupPendingOperationResultActivity {
  private ActivityModule_BindTopupPendingOperationResultActivity() {}

  @Subcomponent
  public interface TopupPendingOperationResultActivitySubcomponent extends AndroidInjector<TopupPendingOperationResultActivity> {
    /**
     * Through this factory a new injector is built for each TopupPendingOperationResultActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopupPendingOperationResultActivity> {}
  }
}
