package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module gives RefundTravelerSelectionActivity a child subcomponent with access to
 * the parent component's bindings.
 */
@Module(
    subcomponents = ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent.class
)
public abstract class ActivityModule_BindRefundTravelerSelectionActivity {
  private ActivityModule_BindRefundTravelerSelectionActivity() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of RefundTravelerSelectionActivity would
   * find no factory and injection would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(RefundTravelerSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefundTravelerSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RefundTravelerSelectionActivitySubcomponent
      extends AndroidInjector<RefundTravelerSelectionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefundTravelerSelectionActivity> {}
  }
}
