package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;

/**
 * Lists the TopupPendingOperationActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.class)
public abstract class ActivityModule_BindTopupPendingOperationActivity {
  private ActivityModule_BindTopupPendingOperationActivity() {}

  @Subcomponent
  public interface TopupPendingOperationActivitySubcomponent extends AndroidInjector<TopupPendingOperationActivity> {
    /**
     * Through this factory a new injector is built for each TopupPendingOperationActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopupPendingOperationActivity> {}
  }
}
