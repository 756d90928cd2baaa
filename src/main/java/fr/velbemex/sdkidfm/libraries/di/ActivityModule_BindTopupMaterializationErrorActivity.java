package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;

/**
 * Lists the GenericErrorActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindTopupMaterializationErrorActivity {
  private ActivityModule_BindTopupMaterializationErrorActivity() {}

  @Subcomponent
  public interface GenericErrorActivitySubcomponent extends AndroidInjector<GenericErrorActivity> {
    /**
     * Through this factory a new injector is built for each GenericErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericErrorActivity> {}
  }
}
