package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.home.HomeSelectorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Must be included by the component that also provides the dispatching injector, or this entry
 * never reaches its map.
 */
@Module(subcomponents = ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.class)
public abstract class ActivityModule_BindHomeSelectorActivity {
  private ActivityModule_BindHomeSelectorActivity() {}

  /**
   * Maps HomeSelectorActivity to its subcomponent factory; each activity instance receives a fresh
   * subcomponent on injection.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeSelectorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeSelectorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HomeSelectorActivitySubcomponent
      extends AndroidInjector<HomeSelectorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeSelectorActivity> {}
  }
}
