package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity;

/**
 * Lists the ErrorDiscoveringActivity subcomponent, so a component that includes this module can
 * create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.class)
public abstract class ActivityModule_BindErrorDiscoveringActivity {
  private ActivityModule_BindErrorDiscoveringActivity() {}

  @Subcomponent
  public interface ErrorDiscoveringActivitySubcomponent extends AndroidInjector<ErrorDiscoveringActivity> {
    /**
     * Through this factory a new injector is built for each ErrorDiscoveringActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorDiscoveringActivity> {}
  }
}
