/*
 * Makes TicketInformationDetailFragment injectable. The module names its subcomponent and binds
 * the subcomponent's Factory into the installing component's class-keyed map of injector
 * factories. A lookup by the fragment's class uses that Factory to build an injector for the
 * instance.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.TicketInformationDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches TicketInformationDetailFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent.class
)
public abstract class FragmentModule_BindTicketInformationDetailFragment {
  private FragmentModule_BindTicketInformationDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TicketInformationDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketInformationDetailFragmentSubcomponent.Factory builder);

  /**
   * Because it extends AndroidInjector, its inject method fills the fragment's members from this
   * subcomponent's bindings and its parent's.
   */
  @Subcomponent
  public interface TicketInformationDetailFragmentSubcomponent extends AndroidInjector<TicketInformationDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketInformationDetailFragment> { }
  }
}
