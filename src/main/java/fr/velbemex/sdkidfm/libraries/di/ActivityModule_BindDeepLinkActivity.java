package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity;

/**
 * Lists the DeepLinkActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.class)
public abstract class ActivityModule_BindDeepLinkActivity {
  private ActivityModule_BindDeepLinkActivity() {}

  @Subcomponent
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    /**
     * Through this factory a new injector is built for each DeepLinkActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {}
  }
}
