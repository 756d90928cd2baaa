package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.common.TerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module makes TerActivitySubcomponent a child of the including component.
 */
@Module(subcomponents = ActivityModule_BindTer.TerActivitySubcomponent.class)
public abstract class ActivityModule_BindTer {
  private ActivityModule_BindTer() {}

  /**
   * Exact-class key: activities extending TerActivity do not inherit this entry and need their own
   * bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(TerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TerActivitySubcomponent extends AndroidInjector<TerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerActivity> {}
  }
}
