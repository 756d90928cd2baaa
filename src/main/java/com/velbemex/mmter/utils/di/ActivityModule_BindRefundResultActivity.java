package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.RefundResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent created through this factory shares the parent component's bindings.
 */
@Module(
    subcomponents = ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent.class
)
public abstract class ActivityModule_BindRefundResultActivity {
  private ActivityModule_BindRefundResultActivity() {}

  /**
   * Keyed on RefundResultActivity; a second entry with the same key in this map fails at build
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(RefundResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefundResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RefundResultActivitySubcomponent extends AndroidInjector<RefundResultActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefundResultActivity> {}
  }
}
