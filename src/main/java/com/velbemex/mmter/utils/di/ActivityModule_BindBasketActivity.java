package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.BasketActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds the BasketActivity subcomponent. The private constructor keeps this binding-only class
 * from being created.
 */
@dagger.Module(subcomponents = ActivityModule_BindBasketActivity.BasketActivitySubcomponent.class)
public abstract class ActivityModule_BindBasketActivity {
  private ActivityModule_BindBasketActivity() {}

  /**
   * Keyed by BasketActivity.class, so AndroidInjection finds this factory from the activity's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(BasketActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasketActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BasketActivitySubcomponent extends AndroidInjector<BasketActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasketActivity> {}
  }
}
