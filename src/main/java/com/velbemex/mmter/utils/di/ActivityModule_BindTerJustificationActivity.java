package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent inherits every binding the parent component including this module provides.
 */
@Module(
    subcomponents = ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent.class
)
public abstract class ActivityModule_BindTerJustificationActivity {
  private ActivityModule_BindTerJustificationActivity() {}

  /**
   * Keyed on TerJustificationActivity; a duplicate key in the same map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TerJustificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TerJustificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TerJustificationActivitySubcomponent
      extends AndroidInjector<TerJustificationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TerJustificationActivity> {}
  }
}
