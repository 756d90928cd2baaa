package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.paymentmeans.PaymentMeansActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent inherits the bindings of the component including this module.
 */
@Module(
    subcomponents = ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent.class
)
public abstract class ActivityModule_BindPaymentMeansActivity {
  private ActivityModule_BindPaymentMeansActivity() {}

  /**
   * Maps PaymentMeansActivity to its factory; lookup is by exact runtime class, so subclasses are
   * not covered.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentMeansActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentMeansActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentMeansActivitySubcomponent extends AndroidInjector<PaymentMeansActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMeansActivity> {}
  }
}
