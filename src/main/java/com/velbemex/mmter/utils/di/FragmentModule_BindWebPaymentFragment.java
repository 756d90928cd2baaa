/*
 * Makes WebPaymentFragment injectable through the installing component. The Factory of its
 * subcomponent is put into the class-keyed map of AndroidInjector factories, where a lookup by the
 * fragment's class finds it and builds an injector for that fragment.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.payment.WebPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches WebPaymentFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent.class
)
public abstract class FragmentModule_BindWebPaymentFragment {
  private FragmentModule_BindWebPaymentFragment() {}

  /**
   * This binding only widens the Factory to AndroidInjector.Factory<?> so that it fits the map's
   * value type; no code runs here.
   */
  @Binds
  @IntoMap
  @ClassKey(WebPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebPaymentFragmentSubcomponent extends AndroidInjector<WebPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebPaymentFragment> { }
  }
}
