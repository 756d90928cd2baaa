package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity;

/**
 * Lists the SdkExplanationActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.class)
public abstract class ActivityModule_BindSdkExplanationActivity {
  private ActivityModule_BindSdkExplanationActivity() {}

  @Subcomponent
  public interface SdkExplanationActivitySubcomponent extends AndroidInjector<SdkExplanationActivity> {
    /**
     * Through this factory a new injector is built for each SdkExplanationActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SdkExplanationActivity> {}
  }
}
