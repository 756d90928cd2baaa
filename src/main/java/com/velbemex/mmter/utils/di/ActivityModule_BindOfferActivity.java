package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.OfferActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module attaches the OfferActivity subcomponent under the parent component.
 */
@Module(subcomponents = ActivityModule_BindOfferActivity.OfferActivitySubcomponent.class)
public abstract class ActivityModule_BindOfferActivity {
  private ActivityModule_BindOfferActivity() {}

  /**
   * Distinct from the OffersActivity entry; the two keys must stay different classes, or the map
   * build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OfferActivitySubcomponent extends AndroidInjector<OfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferActivity> {}
  }
}
