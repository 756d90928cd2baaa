/*
 * Dagger module that declares a subcomponent for injecting HomeSelectorFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * looks up the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.home.HomeSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches HomeSelectorFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.class
)
public abstract class FragmentModule_BindHomeSelectorFragment {
  private FragmentModule_BindHomeSelectorFragment() {}

  /**
   * Registers the factory under HomeSelectorFragment.class; a second binding with that key in one
   * component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeSelectorFragmentSubcomponent extends AndroidInjector<HomeSelectorFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeSelectorFragment> { }
  }
}
