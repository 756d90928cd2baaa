package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.CGVActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCGVActivity.CGVActivitySubcomponent.class)
public abstract class ActivityModule_BindCGVActivity {
  private ActivityModule_BindCGVActivity() {}

  /**
   * Maps CGVActivity.class to the subcomponent factory. The key must match the injected activity's
   * exact class, not a superclass.
   */
  @Binds
  @IntoMap
  @ClassKey(CGVActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CGVActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CGVActivitySubcomponent extends AndroidInjector<CGVActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CGVActivity> {}
  }
}
