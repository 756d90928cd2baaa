package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent attaches to the including component, so PassengerInformationActivity can
 * receive parent-scoped objects.
 */
@Module(
    subcomponents = ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent.class
)
public abstract class ActivityModule_BindPassengerInformationActivity {
  private ActivityModule_BindPassengerInformationActivity() {}

  /**
   * Matches the activity's exact runtime class; a subclass of PassengerInformationActivity would
   * need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerInformationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerInformationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerInformationActivitySubcomponent
      extends AndroidInjector<PassengerInformationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerInformationActivity> {}
  }
}
