package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity;

/**
 * Lists the TopupInterstitialActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.class)
public abstract class ActivityModule_BindTopUpInterstitialActivity {
  private ActivityModule_BindTopUpInterstitialActivity() {}

  @Subcomponent
  public interface TopupInterstitialActivitySubcomponent extends AndroidInjector<TopupInterstitialActivity> {
    /**
     * Through this factory a new injector is built for each TopupInterstitialActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopupInterstitialActivity> {}
  }
}
