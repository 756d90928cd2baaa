package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity;

/**
 * Lists the ConnectionActivity subcomponent, so a component that includes this module can create
 * it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.class)
public abstract class ActivityModule_BindConnectionActivity {
  private ActivityModule_BindConnectionActivity() {}

  @Subcomponent
  public interface ConnectionActivitySubcomponent extends AndroidInjector<ConnectionActivity> {
    /**
     * Through this factory a new injector is built for each ConnectionActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectionActivity> {}
  }
}
