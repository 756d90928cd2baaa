package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity;

/**
 * Lists the SupportChoiceActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.class)
public abstract class ActivityModule_BindSupportChoiceActivity {
  private ActivityModule_BindSupportChoiceActivity() {}

  @Subcomponent
  public interface SupportChoiceActivitySubcomponent extends AndroidInjector<SupportChoiceActivity> {
    /**
     * Through this factory a new injector is built for each SupportChoiceActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportChoiceActivity> {}
  }
}
