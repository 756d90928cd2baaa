package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.BasketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches BasketFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.class
)
public abstract class FragmentModule_BindBasketFragment {
  private FragmentModule_BindBasketFragment() {}

  /**
   * The factory is stored under BasketFragment's class key, so it matches only that exact fragment
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(BasketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasketFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BasketFragmentSubcomponent extends AndroidInjector<BasketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasketFragment> { }
  }
}
