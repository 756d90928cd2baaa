package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches the PassengerProfileListActivity subcomponent under whichever component includes this
 * module.
 */
@Module(
    subcomponents = ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent.class
)
public abstract class ActivityModule_BindPassengerProfileListActivity {
  private ActivityModule_BindPassengerProfileListActivity() {}

  /**
   * Exact-class key: only PassengerProfileListActivity resolves here, and a duplicate key
   * elsewhere in the map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerProfileListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerProfileListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerProfileListActivitySubcomponent
      extends AndroidInjector<PassengerProfileListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerProfileListActivity> {}
  }
}
