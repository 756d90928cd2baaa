/*
 * Registers how RefundTravelerSelectionFragment gets its dependencies: the module declares a
 * subcomponent for that fragment and binds the subcomponent's Factory into the installing
 * component's class-keyed map of injector factories. A lookup by the fragment's class then finds
 * that Factory, which builds the injector for one fragment instance.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches RefundTravelerSelectionFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent.class
)
public abstract class FragmentModule_BindRefundTravelerSelectionFragment {
  /**
   * The class holds only abstract bindings, so it is never instantiated.
   */
  private FragmentModule_BindRefundTravelerSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefundTravelerSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefundTravelerSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RefundTravelerSelectionFragmentSubcomponent extends AndroidInjector<RefundTravelerSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefundTravelerSelectionFragment> { }
  }
}
