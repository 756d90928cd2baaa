package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.common.DesignShowcaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.class)
public abstract class ActivityModule_BindDesignShowcaseActivity {
  private ActivityModule_BindDesignShowcaseActivity() {}

  /**
   * Without this map entry, injecting DesignShowcaseActivity through AndroidInjection fails at
   * runtime with no injector factory bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(DesignShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignShowcaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DesignShowcaseActivitySubcomponent extends AndroidInjector<DesignShowcaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DesignShowcaseActivity> {}
  }
}
