package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module gives PassengerInformationListActivity a child subcomponent sharing the
 * parent component's bindings.
 */
@Module(
    subcomponents = ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent.class
)
public abstract class ActivityModule_BindPassengerInformationListActivity {
  private ActivityModule_BindPassengerInformationListActivity() {}

  /**
   * Separate key from PassengerInformationActivity; a duplicate key in the same map would break
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerInformationListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerInformationListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerInformationListActivitySubcomponent
      extends AndroidInjector<PassengerInformationListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerInformationListActivity> {}
  }
}
