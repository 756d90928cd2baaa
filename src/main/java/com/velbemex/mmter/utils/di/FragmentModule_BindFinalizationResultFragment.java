package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.finalization.FinalizationResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches FinalizationResultFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent.class
)
public abstract class FragmentModule_BindFinalizationResultFragment {
  private FragmentModule_BindFinalizationResultFragment() {}

  /**
   * Stored under FinalizationResultFragment's class key. Injecting that fragment finds this
   * factory there, and a duplicate key fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(FinalizationResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinalizationResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinalizationResultFragmentSubcomponent extends AndroidInjector<FinalizationResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinalizationResultFragment> { }
  }
}
