package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.refund.ProofErrorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module attaches the ProofErrorActivity subcomponent as a child of the including
 * component.
 */
@Module(
    subcomponents = ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent.class
)
public abstract class ActivityModule_BindProofErrorActivity {
  private ActivityModule_BindProofErrorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProofErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProofErrorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProofErrorActivitySubcomponent extends AndroidInjector<ProofErrorActivity> {
    /**
     * Declared public while several sibling factories stay package-private; both work because
     * Dagger accesses them from this package.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProofErrorActivity> {}
  }
}
