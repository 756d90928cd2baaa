package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.payment.WebPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes WebPaymentActivitySubcomponent a child of whichever component includes this module.
 */
@dagger.Module(
    subcomponents =
        ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent.class
)
public abstract class ActivityModule_BindWebPaymentActivity {
  private ActivityModule_BindWebPaymentActivity() {}

  /**
   * Keyed by WebPaymentActivity. Injecting that activity looks up this exact class, so the key
   * must match the AndroidInjector type argument.
   */
  @Binds
  @IntoMap
  @ClassKey(WebPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebPaymentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebPaymentActivitySubcomponent extends AndroidInjector<WebPaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebPaymentActivity> { }
  }
}
