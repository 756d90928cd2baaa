package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.CGVFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects CGVFragment to the including component.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCGVFragment {
  private FragmentModule_BindCGVFragment() {}

  /**
   * Maps CGVFragment's class to its factory; a duplicate key elsewhere in the graph is a build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(CGVFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CGVFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CGVFragmentSubcomponent extends AndroidInjector<CGVFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CGVFragment> { }
  }
}
