package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;

/**
 * Lists the WebViewActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityModule_BindWebViewActivity {
  private ActivityModule_BindWebViewActivity() {}

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    /**
     * Through this factory a new injector is built for each WebViewActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
