/*
 * Dagger module that declares a subcomponent for injecting PaymentMeansFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches PaymentMeansFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent.class
)
public abstract class FragmentModule_BindPaymentMeansFragment {
  private FragmentModule_BindPaymentMeansFragment() {}

  /**
   * Registers the factory under PaymentMeansFragment.class; a second binding with that key in one
   * component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentMeansFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMeansFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentMeansFragmentSubcomponent extends AndroidInjector<PaymentMeansFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMeansFragment> { }
  }
}
