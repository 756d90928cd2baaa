package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity;

/**
 * Lists the SdkInterstitialActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.class)
public abstract class ActivityModule_BindSdkInterstitialActivity {
  private ActivityModule_BindSdkInterstitialActivity() {}

  @Subcomponent
  public interface SdkInterstitialActivitySubcomponent extends AndroidInjector<SdkInterstitialActivity> {
    /**
     * Through this factory a new injector is built for each SdkInterstitialActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SdkInterstitialActivity> {}
  }
}
