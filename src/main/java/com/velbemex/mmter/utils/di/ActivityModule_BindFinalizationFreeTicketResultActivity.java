package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.finalization.FinalizationFreeTicketErrorResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module, so
 * its injector sees that component's bindings.
 */
@Module(
    subcomponents = ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.class
)
public abstract class ActivityModule_BindFinalizationFreeTicketResultActivity {
  private ActivityModule_BindFinalizationFreeTicketResultActivity() {}

  /**
   * Keyed on FinalizationFreeTicketErrorResultActivity; any second binding with this key in the
   * same map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FinalizationFreeTicketErrorResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinalizationFreeTicketErrorResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FinalizationFreeTicketErrorResultActivitySubcomponent
      extends AndroidInjector<FinalizationFreeTicketErrorResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinalizationFreeTicketErrorResultActivity> {}
  }
}
