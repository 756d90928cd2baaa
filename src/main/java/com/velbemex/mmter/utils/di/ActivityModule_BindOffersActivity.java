package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.OffersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent here becomes a child of the component that includes this module.
 */
@Module(subcomponents = ActivityModule_BindOffersActivity.OffersActivitySubcomponent.class)
public abstract class ActivityModule_BindOffersActivity {
  private ActivityModule_BindOffersActivity() {}

  /**
   * Keyed on OffersActivity; it coexists with the OfferActivity binding only because the keys
   * differ.
   */
  @Binds
  @IntoMap
  @ClassKey(OffersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OffersActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OffersActivitySubcomponent extends AndroidInjector<OffersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersActivity> {}
  }
}
