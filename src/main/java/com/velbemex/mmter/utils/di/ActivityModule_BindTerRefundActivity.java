package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module attaches the TerRefundActivity subcomponent under the parent component.
 */
@Module(
    subcomponents = ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent.class
)
public abstract class ActivityModule_BindTerRefundActivity {
  private ActivityModule_BindTerRefundActivity() {}

  /**
   * Keyed on TerRefundActivity; without this entry installed, injecting that activity fails at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TerRefundActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TerRefundActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TerRefundActivitySubcomponent extends AndroidInjector<TerRefundActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TerRefundActivity> {}
  }
}
