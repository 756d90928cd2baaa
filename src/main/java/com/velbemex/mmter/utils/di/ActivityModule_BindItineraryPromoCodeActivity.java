package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Abstract with a private constructor: Dagger reads only the annotations and never instantiates
 * this class.
 */
@Module(
    subcomponents = ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent.class
)
public abstract class ActivityModule_BindItineraryPromoCodeActivity {
  private ActivityModule_BindItineraryPromoCodeActivity() {}

  /**
   * Keyed on ItineraryPromoCodeActivity; injecting that activity without this entry installed
   * fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(ItineraryPromoCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItineraryPromoCodeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ItineraryPromoCodeActivitySubcomponent
      extends AndroidInjector<ItineraryPromoCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItineraryPromoCodeActivity> {}
  }
}
