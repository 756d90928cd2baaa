package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent attaches to the parent component that includes this module and inherits its
 * bindings.
 */
@Module(
    subcomponents = ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.class
)
public abstract class ActivityModule_BindLocalitiesAutoCompleteActivity {
  private ActivityModule_BindLocalitiesAutoCompleteActivity() {}

  /**
   * Keyed on ItemsAutoCompleteActivity, not on a class named after localities; a duplicate key in
   * the same map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemsAutoCompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItemsAutoCompleteActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ItemsAutoCompleteActivitySubcomponent
      extends AndroidInjector<ItemsAutoCompleteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsAutoCompleteActivity> {}
  }
}
