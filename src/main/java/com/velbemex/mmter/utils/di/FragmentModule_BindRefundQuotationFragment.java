/*
 * Dagger module that declares a subcomponent for injecting RefundQuotationFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches RefundQuotationFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent.class
)
public abstract class FragmentModule_BindRefundQuotationFragment {
  private FragmentModule_BindRefundQuotationFragment() {}

  /**
   * Registers the factory under RefundQuotationFragment.class; a second binding with that key in
   * one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(RefundQuotationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefundQuotationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RefundQuotationFragmentSubcomponent extends AndroidInjector<RefundQuotationFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefundQuotationFragment> { }
  }
}
