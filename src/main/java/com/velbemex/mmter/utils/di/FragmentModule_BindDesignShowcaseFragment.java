package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.common.DesignShowcaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects DesignShowcaseFragment to whichever component lists this
 * module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.class
)
public abstract class FragmentModule_BindDesignShowcaseFragment {
  private FragmentModule_BindDesignShowcaseFragment() {}

  /**
   * The factory goes into the injector map under DesignShowcaseFragment; the key and the
   * AndroidInjector type must name the same class.
   */
  @Binds
  @IntoMap
  @ClassKey(DesignShowcaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignShowcaseFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DesignShowcaseFragmentSubcomponent extends AndroidInjector<DesignShowcaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DesignShowcaseFragment> { }
  }
}
