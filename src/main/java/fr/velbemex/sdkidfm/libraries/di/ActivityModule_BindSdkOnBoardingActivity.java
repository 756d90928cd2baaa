package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity;

/**
 * Lists the SdkOnBoardingActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.class)
public abstract class ActivityModule_BindSdkOnBoardingActivity {
  private ActivityModule_BindSdkOnBoardingActivity() {}

  @Subcomponent
  public interface SdkOnBoardingActivitySubcomponent extends AndroidInjector<SdkOnBoardingActivity> {
    /**
     * Through this factory a new injector is built for each SdkOnBoardingActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SdkOnBoardingActivity> {}
  }
}
