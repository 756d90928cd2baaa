package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity;

/**
 * Lists the TopupGenericErrorActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindTopupGenericErrorActivity {
  private ActivityModule_BindTopupGenericErrorActivity() {}

  @Subcomponent
  public interface TopupGenericErrorActivitySubcomponent extends AndroidInjector<TopupGenericErrorActivity> {
    /**
     * Through this factory a new injector is built for each TopupGenericErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopupGenericErrorActivity> {}
  }
}
