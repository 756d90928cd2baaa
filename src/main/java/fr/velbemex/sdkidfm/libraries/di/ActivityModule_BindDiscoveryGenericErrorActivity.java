package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity;

/**
 * Lists the DiscoveryGenericErrorActivity subcomponent, so a component that includes this module
 * can create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindDiscoveryGenericErrorActivity {
  private ActivityModule_BindDiscoveryGenericErrorActivity() {}

  @Subcomponent
  public interface DiscoveryGenericErrorActivitySubcomponent extends AndroidInjector<DiscoveryGenericErrorActivity> {
    /**
     * Through this factory a new injector is built for each DiscoveryGenericErrorActivity
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryGenericErrorActivity> {}
  }
}
