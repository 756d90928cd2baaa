package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.finalization.FinalizationResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module attaches the subcomponent as a child, giving FinalizationResultActivity
 * access to parent-scoped bindings.
 */
@Module(
    subcomponents = ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.class
)
public abstract class ActivityModule_BindFinalizationResultActivity {
  private ActivityModule_BindFinalizationResultActivity() {}

  /**
   * Lookup is by the activity's exact runtime class, so a subclass of FinalizationResultActivity
   * finds no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(FinalizationResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinalizationResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FinalizationResultActivitySubcomponent
      extends AndroidInjector<FinalizationResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinalizationResultActivity> {}
  }
}
