package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is created per injection as a child of the component that installs this module.
 */
@Module(
    subcomponents = ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent.class
)
public abstract class ActivityModule_BindPassengerProfileActivity {
  private ActivityModule_BindPassengerProfileActivity() {}

  /**
   * Keyed on PassengerProfileActivity; injection of that activity fails at runtime if this module
   * is not installed.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerProfileActivitySubcomponent
      extends AndroidInjector<PassengerProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerProfileActivity> {}
  }
}
