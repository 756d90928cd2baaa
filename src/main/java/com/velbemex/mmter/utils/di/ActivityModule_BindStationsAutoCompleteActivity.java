package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is attached under the component that includes this module.
 */
@Module(
    subcomponents = ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent.class
)
public abstract class ActivityModule_BindStationsAutoCompleteActivity {
  private ActivityModule_BindStationsAutoCompleteActivity() {}

  /**
   * Keyed on StationsAutoCompleteActivity, which is separate from ItemsAutoCompleteActivity, so
   * each activity keeps its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(StationsAutoCompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StationsAutoCompleteActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StationsAutoCompleteActivitySubcomponent
      extends AndroidInjector<StationsAutoCompleteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationsAutoCompleteActivity> {}
  }
}
