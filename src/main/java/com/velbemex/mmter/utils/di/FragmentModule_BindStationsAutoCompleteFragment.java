/*
 * Wires StationsAutoCompleteFragment into injection. The module lists the subcomponent, and the
 * binding below puts the subcomponent's Factory into the installing component's map, keyed by the
 * fragment's class. A lookup by that class reaches the Factory, which builds the injector.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches StationsAutoCompleteFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent.class
)
public abstract class FragmentModule_BindStationsAutoCompleteFragment {
  private FragmentModule_BindStationsAutoCompleteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StationsAutoCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationsAutoCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StationsAutoCompleteFragmentSubcomponent extends AndroidInjector<StationsAutoCompleteFragment> {
    /**
     * The Factory takes the fragment itself as its type, so it creates the subcomponent from the
     * fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationsAutoCompleteFragment> { }
  }
}
