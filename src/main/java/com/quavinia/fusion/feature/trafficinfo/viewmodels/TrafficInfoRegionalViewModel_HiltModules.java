/*
 * BindsModule, installed in ViewModelComponent, puts the injected TrafficInfoRegionalViewModel
 * into the HiltViewModelMap under its fully qualified class name. KeyModule, installed in
 * ActivityRetainedComponent, adds that same name to the HiltViewModelMap key set. The two strings
 * must stay identical to each other and to the class's qualified name, since the key set and the
 * map are matched by that string.
 */
package com.quavinia.fusion.feature.trafficinfo.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules of TrafficInfoRegionalViewModel: the view model bound into the view model map, and its key listed
 * for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = TrafficInfoRegionalViewModel.class
)
public final class TrafficInfoRegionalViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private TrafficInfoRegionalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger builds the argument through TrafficInfoRegionalViewModel's
     * injectable constructor and returns it as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrafficInfoRegionalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule.
      return "com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel";
    }
  }
}
